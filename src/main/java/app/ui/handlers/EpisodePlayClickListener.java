/*
 * Plays one link of a home-data entry. The URL at position in the first episode's links goes to
 * EpisodeListHolder.playEpisodeLink with the episode, and the dialog is hidden once that call
 * returns.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import app.model2.HomeData;
import app.ui.handlers.HomeSectionFragment.EpisodeListHolder;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final SeasonHolder holder;
    public final LatestEpisodes episode;
    public final HomeData source;
    public final int position;
    public final Dialog dialog;

    public EpisodePlayClickListener(int position, Dialog dialog, LatestEpisodes episode, HomeData source, SeasonHolder holder) {
        this.holder = holder;
        this.episode = episode;
        this.source = source;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        holder.getClass();
        // source needs an episode at index 0 whose link list reaches position; otherwise get
        // throws before playback or hiding happens.
        EpisodeListHolder.playEpisodeLink(holder.episodeListHolder, episode, source.getEpisodes().get(0).getLinks().get(position).getUrl());
        dialog.hide();
    }
}
