/*
 * When clicked, starts playback from the details activity reached through the adapter, titled with
 * the QualityOption at index in episodes and carrying the history, download state and media, then
 * hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.animes.AnimeQualityFallbackCallback;

import java.util.ArrayList;

import app.model2.HomeData;
import quality.QualityOption;

public final class HistoryPlayClickListener implements View.OnClickListener {
    public final AnimeQualityFallbackCallback adapter;
    public final ArrayList episodes;
    public final int index;
    public final History history;
    public final HomeData downloadState;
    public final Media media;
    public final Dialog dialog;

    public HistoryPlayClickListener(AnimeQualityFallbackCallback seriesAdapter, ArrayList episodes, int index, History historyEntry, HomeData download, Media media, Dialog dialog) {
        this.adapter = seriesAdapter;
        this.episodes = episodes;
        this.index = index;
        this.history = historyEntry;
        this.downloadState = download;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity.startPlayerWithTitle(
                adapter.detailsHandler.activity,
                ((QualityOption) episodes.get(index)).title,
                history, downloadState, media);
        // hide only makes the dialog invisible; unlike dismiss, it leaves the dialog able to be
        // shown again.
        dialog.hide();
    }
}
