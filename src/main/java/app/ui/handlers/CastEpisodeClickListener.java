/*
 * Saves an episode when its option is clicked, always using the first quality option's URL rather
 * than a chosen position, then hides the dialog that holds the option.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.util3.AppUtils;
import prefs.AppPreferences;
import quality.QualityOption;
import app.ui.handlers.LatestEpisodesAdapter.EpisodeViewHolder;

public final class CastEpisodeClickListener implements View.OnClickListener {
    public final StreamQualityCallback owner;
    public final ArrayList items;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public CastEpisodeClickListener(Dialog dialog, LatestEpisodes episode, StreamQualityCallback owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EpisodeViewHolder adHolder = owner.owner;
        Context context = adHolder.outer.context;
        // The index is always 0, so items must hold at least one element or get throws
        // IndexOutOfBoundsException. An element that is not a QualityOption fails the cast.
        String url = ((QualityOption)items.get(0)).url;
        AppPreferences appPreferences = adHolder.outer.appPreferences;
        AppUtils.saveEpisode(context, url, episode);
        // hide leaves the dialog created rather than dismissing it.
        dialog.hide();
    }
}
