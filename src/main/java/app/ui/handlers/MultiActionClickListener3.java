/*
 * Serves two click actions selected by kind, casting the source, target and serializable arguments
 * to different types for each. Kind 0 plays an episode from a latest-episodes row, using
 * episodeIndex and a string. Any other kind web-casts the first episode of a HomeData with the
 * quality URL at episodeIndex.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.io.Serializable;
import java.util.ArrayList;

import app.model2.HomeData;
import episodes.Episode;
import quality.QualityOption;
import app.vallevo.callbacks.StreamQualityPickerCallback;
import app.vallevo.callbacks.StreamSourceObserver;
import app.util3.AppUtils;

public final class MultiActionClickListener3 implements View.OnClickListener {
    private final int episodeIndex;
    private final int kind;
    private final Serializable serializable;
    private final Object source;
    private final Object target;
    private final Dialog dialog;

    public MultiActionClickListener3(Object source, Object target, Serializable serializable, int episodeIndex, Dialog dialog, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.serializable = serializable;
        this.episodeIndex = episodeIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The casts below depend on kind. Pairing a kind with the wrong argument types throws
        // ClassCastException on click.
        switch (this.kind) {
            case 0:
                ((LatestEpisodesAdapter.EpisodeViewHolder) this.source).playEpisode(this.episodeIndex, (LatestEpisodes) this.target, (String) this.serializable);
                this.dialog.dismiss();
                return;
            default:
                StreamQualityPickerCallback callback = (StreamQualityPickerCallback) this.source;
                // The first episode in the home data is web-cast with the quality URL picked by
                // episodeIndex. An empty episode list casts nothing and leaves the dialog shown.
                for (Episode episode : ((HomeData) this.target).getEpisodes()) {
                    StreamSourceObserver observer = callback.holder;
                    // The cast call gets its activity from the callback's holder, and that
                    // activity's settings manager is passed alongside the URL and episode.
                    AppUtils.webCastEpisodeWithSettings(observer.activity,
                            ((ArrayList<QualityOption>) this.serializable).get(this.episodeIndex).url, episode,
                            observer.activity.settingsManager);
                    this.dialog.dismiss();
                    break;
                }
                return;
        }
    }
}
