package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.util3.AppUtils;
import quality.QualityOption;

/**
 * The vlc row of the player sheet opened from a quality list: saves the episode with the picked
 * quality's URL, then hides the sheet.
 */
public final class CastQualityClickListener implements View.OnClickListener {
    public final StreamQualityCallback owner;
    public final ArrayList items;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public CastQualityClickListener(StreamQualityCallback owner, ArrayList items, int position, LatestEpisodes episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.saveEpisode(owner.owner.outer.context, ((QualityOption) items.get(position)).url, episode);
        dialog.hide();
    }
}
