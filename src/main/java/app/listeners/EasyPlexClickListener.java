package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;

import app.model2.HomeData;
import episodes.Episode;

/** The player sheet's built-in player button: plays the episode in the app's player, closes the sheet. */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.StreamObserver observer;
    public final History history;
    public final HomeData data;
    public final Media media;
    public final Dialog dialog;
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;
    public final String url;

    public EasyPlexClickListener(AnimeDetailsActivity.StreamObserver observer, History history, HomeData data, Media media, Dialog dialog) {
        this.observer = observer;
        this.history = history;
        this.data = data;
        this.media = media;
        this.dialog = dialog;
        this.holder = null;
        this.episode = null;
        this.position = 0;
        this.url = null;
    }

    /** A row of the paged episodes list: plays {@code url} of that episode. */
    public EasyPlexClickListener(SeasonsAdapter.EpisodeViewHolder holder, Episode episode, int position, String url, Dialog dialog, int kind) {
        this.observer = null;
        this.history = null;
        this.data = null;
        this.media = null;
        this.dialog = dialog;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.url = url;
    }

    /** The seasons list's player sheet: the quality picked at which, played on that row. */
    public EasyPlexClickListener(StreamSheetHolder sheet, Episode episode, int position, java.util.ArrayList list, int which, Dialog dialog) {
        this(sheet.viewHolder, episode, position, ((quality.QualityOption) list.get(which)).url, dialog, 0);
    }

    @Override
    public void onClick(View view) {
        if (holder != null) {
            holder.playInEasyPlex(episode, position, url, episode.getStreamLinks().get(0));
        } else {
            AnimeDetailsActivity.startPlayer(observer.outer, history, data, media);
        }
        dialog.dismiss();
    }
}
