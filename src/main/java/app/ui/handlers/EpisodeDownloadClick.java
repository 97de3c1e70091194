/*
 * Click listener that passes the holder's adapter context, the stored title and the episode to
 * AppUtils.playEpisode, then hides the dialog it was built with.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import app.util3.AppUtils;

public final class EpisodeDownloadClick implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDownloadClick(LatestEpisodesAdapter.EpisodeViewHolder owner, String title, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The adapter is looked up through the holder on each click rather than stored, and hide
        // runs only after playEpisode returns.
        AppUtils.playEpisode(
            this.owner.getAdapter().context,
            this.title,
            this.episode
        );
        this.dialog.hide();
    }
}
