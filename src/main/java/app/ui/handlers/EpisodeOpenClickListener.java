/*
 * Opens the quality option at index for an anime episode in the player, using the context of the
 * handler reached through the QualitySelectionCallback, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.util3.AppUtils;
import prefs.AppPreferences;
import quality.QualityOption;

public final class EpisodeOpenClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    /**
     * Elements are read as QualityOption; an element of any other type makes the cast in onClick
     * throw ClassCastException.
     */
    public final ArrayList episodes;
    public final QualitySelectionCallback holder;

    public EpisodeOpenClickListener(int index, Dialog dialog, LatestEpisodes episode, QualitySelectionCallback holder, ArrayList episodes) {
        this.holder = holder;
        this.episodes = episodes;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnimeListFragment.AnimeListHandler sH = holder.handler;
        String linkUrl = ((QualityOption) episodes.get(index)).url;
        AppPreferences pP = sH.outer.appPreferences;
        AppUtils.openEpisodeInPlayer(sH.outer.context, linkUrl, episode);
        dialog.hide();
    }
}
