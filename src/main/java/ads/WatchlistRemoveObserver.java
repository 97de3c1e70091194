/*
 * Shows a fixed removal message once the watchlist remove request emits a result for
 * MovieDetailFragment. Errors and completion are not acted on, so a failed removal shows nothing.
 */
package ads;

import app.util3.AppUtils;

import com.milevan.R;

import favorites.FavoriteStatus;

import org.jetbrains.annotations.NotNull;

/** Confirms removal from the watchlist. */
public final class WatchlistRemoveObserver implements io.reactivex.Observer {

    public final MovieDetailFragment fragment;

    public WatchlistRemoveObserver(final MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull final io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(@NotNull final Object o) {
        // A value of any other type throws ClassCastException here, before the message is shown.
        final FavoriteStatus result = (FavoriteStatus) o;
        AppUtils.showMessage(fragment.getContext(), fragment.getString(R.string.remove_watch_list));
    }

    @Override
    public void onError(@NotNull final Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
