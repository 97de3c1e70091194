/*
 * Serves two click actions selected by kind. Kind 0 streams a LatestEpisodes entry from its own
 * link, at the episode holder's binding position. Any other kind deletes the history entry for a
 * Stream's id on the io scheduler. Kind 0 closes the dialog with hide() and the other kind with
 * dismiss().
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import io.reactivex.functions.Action;
import com.milevan.data.local.entity.Stream;
import com.milevan.data.model.episode.LatestEpisodes;

import app.ui.favourites.StreamAdapter;

public final class OptionClickListener3 implements View.OnClickListener {
    private final int kind;
    private final Dialog dialog;
    private final Object source;
    private final Parcelable target;

    public OptionClickListener3(Object source, Parcelable parcelable, Dialog dialog, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = parcelable;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SeasonHolder seasonHolder = (SeasonHolder) this.source;
                LatestEpisodes episode = (LatestEpisodes) this.target;
                String link = episode.getLink();
                // The position is read with getBindingAdapterPosition() at click time, not when
                // the listener was created.
                seasonHolder.episodeHolder.startStreaming(seasonHolder.episodeHolder.getBindingAdapterPosition(), episode, link);
                this.dialog.hide();
                return;
            default:
                StreamAdapter.StreamViewHolder streamHolder = (StreamAdapter.StreamViewHolder) this.source;
                io.reactivex.disposables.CompositeDisposable disposables = streamHolder.adapter.disposables;
                // The delete runs inside the Action, so the repository is not touched until the
                // Completable is subscribed.
                Action action = () -> streamHolder.adapter.viewModel.historyRepository.deleteHistory(((Stream) this.target).getId());
                // Run the stream action in the background and keep its disposable
                disposables.add(new io.reactivex.internal.operators.completable.CompletableFromAction(action).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                // The dialog is dismissed right after subscribing, without waiting for the delete
                // to finish.
                this.dialog.dismiss();
                return;
        }
    }
}
