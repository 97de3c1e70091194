/*
 * Click listener that calls AppUtils.saveEpisode with the holder's adapter context, the stored
 * title and the episode, then hides its dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import app.util3.AppUtils;

public final class EpisodeSaveClick implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeViewHolder host;
    public final String title;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeSaveClick(LatestEpisodesAdapter.EpisodeViewHolder host, String title, LatestEpisodes episode, Dialog dialog) {
        this.host = host;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // hide runs only after saveEpisode returns, so an exception from it leaves the dialog on
        // screen.
        AppUtils.saveEpisode(
            this.host.getAdapter().context,
            this.title,
            this.episode
        );
        this.dialog.hide();
    }
}
