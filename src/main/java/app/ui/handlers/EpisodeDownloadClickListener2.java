/*
 * Downloads one link of a home-data entry for an episode. The URL at position in the first
 * episode's links is passed with the episode to AppUtils.downloadEpisode, using the context
 * reached through holder.episodeListHolder.outer. The dialog is then hidden.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import app.util3.AppUtils;
import app.model2.HomeData;

public final class EpisodeDownloadClickListener2 implements View.OnClickListener {
    public final SeasonHolder holder;
    public final HomeData source;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDownloadClickListener2(int position, Dialog dialog, LatestEpisodes episode, HomeData source, SeasonHolder holder) {
        this.holder = holder;
        this.source = source;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // source needs an episode at index 0 whose links reach position; otherwise get throws and
        // the dialog stays visible.
        AppUtils.downloadEpisode(holder.episodeListHolder.outer.context, source.getEpisodes().get(0).getLinks().get(position).getUrl(), episode);
        dialog.hide();
    }
}
