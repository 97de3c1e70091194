/*
 * Click listener that calls AppUtils.shareEpisode with the owner's adapter context, the stored
 * title and the episode, then hides its dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import app.util3.AppUtils;

public final class EpisodeShareClick implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeShareClick(LatestEpisodesAdapter.EpisodeViewHolder owner, String title, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // hide runs only after shareEpisode returns, so an exception from it leaves the dialog on
        // screen.
        AppUtils.shareEpisode(
            this.owner.getAdapter().context,
            this.title,
            this.episode
        );
        this.dialog.hide();
    }
}
