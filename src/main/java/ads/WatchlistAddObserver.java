/*
 * Shows a message that names the media once the watchlist add request emits a result for
 * MovieDetailFragment. Errors and completion are not acted on, so a failed add shows no message at
 * all.
 */
package ads;

import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import favorites.FavoriteStatus;

import org.jetbrains.annotations.NotNull;

/** Confirms the item was added to the watchlist. */
public final class WatchlistAddObserver implements io.reactivex.Observer {

    public final MovieDetailFragment fragment;
    public final Media media;

    public WatchlistAddObserver(final MovieDetailFragment fragment, final Media media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull final io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(@NotNull final Object o) {
        final FavoriteStatus result = (FavoriteStatus) o;
        // The title is appended right after the string resource, with no separator added here.
        AppUtils.showMessage(fragment.getContext(), fragment.getString(R.string.added_mylist) + media.getTitle());
    }

    @Override
    public void onError(@NotNull final Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
