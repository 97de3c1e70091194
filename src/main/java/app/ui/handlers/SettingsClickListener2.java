/*
 * Click listener that opens the settings screen from the episode adapter's context and then
 * dismisses the dialog it belongs to.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.milevan.ui.settings.SettingsActivity;

public final class SettingsClickListener2 implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;

    public SettingsClickListener2(LatestEpisodesAdapter.EpisodeViewHolder adHolder, Dialog dialog) {
        this.holder = adHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter episodeListFragment = this.holder.fragment;
        // The adapter's context field is used directly, so it must be set before this listener
        // fires.
        episodeListFragment.context.startActivity(new Intent(episodeListFragment.context, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
