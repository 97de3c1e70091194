/*
 * Plays an episode from a dialog row only when the episode's status string equals "1", then
 * dismisses the dialog. Any other status shows a toast, using the adapter's context, and leaves
 * the dialog open.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import episodes.Episode;

import org.jetbrains.annotations.NotNull;

public final class AdGatedClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final Episode link;

    public final SeasonsAdapter.EpisodeViewHolder callback;

    public final int position;

    public AdGatedClickListener(int position, Dialog dialog, SeasonsAdapter.EpisodeViewHolder callback, Episode link) {
        this.callback = callback;
        this.link = link;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NotNull View it) {
        callback.getClass();

        // equals is called on the literal, so a null status takes the toast branch instead of
        // throwing.
        if (!"1".equals(this.link.getStatus())) {
            Toast.makeText((callback.adapter).context, "Stream is currently not available for this Media", Toast.LENGTH_SHORT).show();
        } else {
            callback.playEpisode(this.link, this.position);
            this.dialog.dismiss();
        }
    }
}
