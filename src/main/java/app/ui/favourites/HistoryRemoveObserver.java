/*
 * Reacts to the answer to a history removal. It drops the holder's row from its adapter's list and
 * shows a toast; errors are only logged.
 */
package app.ui.favourites;

import android.widget.Toast;

import com.milevan.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/** The server removed the title from the history: its row leaves the list. */
public final class HistoryRemoveObserver implements Observer<Object> {
    public final WatchHistoryAdapter.HistoryHolder callback;

    public HistoryRemoveObserver(WatchHistoryAdapter.HistoryHolder callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        WatchHistoryAdapter list = callback.owner;
        // Read when the answer arrives. A row that is no longer bound gives -1, so the range check
        // skips the removal, but the toast still shows.
        int position = callback.getBindingAdapterPosition();
        if (position >= 0 && position < list.items.size()) {
            list.items.remove(position);
            // Animates the removal of just that row instead of redrawing the whole list.
            list.notifyItemRemoved(position);
        }
        Toast.makeText(list.context, R.string.removed_from_history, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
