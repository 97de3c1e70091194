package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The app's-player row of the player sheet opened from a quality list: plays the picked quality,
 * then hides the sheet.
 */
public final class InAppPlayerClickListener implements View.OnClickListener {
    public final StreamQualityCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    public InAppPlayerClickListener(StreamQualityCallback owner, LatestEpisodes episode, ArrayList items, int position, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.owner.playEpisode(0, episode, ((QualityOption) items.get(position)).url);
        dialog.hide();
    }
}
