package app.ui.handlers;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.applovin.impl.n00;
import com.milevan.data.local.entity.Stream;
import com.milevan.data.model.episode.LatestEpisodes;

import app.ui.favourites.StreamAdapter;

/**
 * Two-purpose listener: kind 0 streams a latest episode and any other kind runs a stream action.
 * The source and target types depend on kind.
 */
public final class OptionClickListener3 implements View.OnClickListener {
    private final int kind;
    private final Dialog dialog;
    private final Object source;
    private final Parcelable target;

    public OptionClickListener3(Object obj, Parcelable parcelable, Dialog dialog, int kind) {
        this.kind = kind;
        this.source = obj;
        this.target = parcelable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // kind 0 expects a SeasonHolder and a LatestEpisodes, and streams the episode's
                // own link.
                SeasonHolder seasonHolder = (SeasonHolder) this.source;
                LatestEpisodes episode = (LatestEpisodes) this.target;
                String link = episode.getLink();
                LatestEpisodesAdapter.EpisodeHolder.startStreaming(seasonHolder.episodeHolder, episode, link);
                this.dialog.hide();
                return;
            default:
                // Other kinds expect a StreamAdapter.StreamViewHolder and a Stream, or the casts
                // throw.
                StreamAdapter.StreamViewHolder streamHolder = (StreamAdapter.StreamViewHolder) this.source;
                pq.a_2 disposables = streamHolder.adapter.compositeDisposable;
                n00 action = new n00(streamHolder, (Stream) this.target);
                // Run the stream action in the background and keep its disposable
                disposables.c(new vq.a_2(action).d(gr.a_2.b).a());
                // This dialog is dismissed rather than hidden, so it is not kept for reuse.
                this.dialog.dismiss();
                return;
        }
    }
}
