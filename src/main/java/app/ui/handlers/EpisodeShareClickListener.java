/*
 * Shares an episode through AppUtils.shareEpisode, passing the episode's own link and the context
 * from the holder's outer object, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import app.ui.handlers.LatestEpisodesAdapter.EpisodeViewHolder;
import app.util3.AppUtils;

public final class EpisodeShareClickListener implements View.OnClickListener {
    public final EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeShareClickListener(EpisodeViewHolder owner, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.shareEpisode(owner.outer.context, episode.getLink(), episode);
        dialog.hide();
    }
}
