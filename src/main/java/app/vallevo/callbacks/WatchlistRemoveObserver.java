/*
 * RxJava observer for a watchlist removal request that reports the outcome through toasts in the
 * fragment's context. The onSubscribe body is empty, so the Disposable is not kept and this
 * observer cannot cancel the request.
 */
package app.vallevo.callbacks;

import org.jetbrains.annotations.NotNull;

import app.util3.AppUtils;

/**
 * Shows a toast once the removal call succeeds. The FavoriteStatus value is not read; errors are
 * logged and shown as a toast.
 */
public final class WatchlistRemoveObserver implements io.reactivex.Observer {
    public final com.milevan.ui.vallevo.ValleVoFragment fragment;

    public WatchlistRemoveObserver(com.milevan.ui.vallevo.ValleVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        // The cast still runs, so an emitted value of another type throws ClassCastException here
        // before any toast.
        favorites.FavoriteStatus favoriteStatus = (favorites.FavoriteStatus) value;

        AppUtils.showToast(this.fragment.getContext(), "Removed From Watchlist");
        Object[] args = new Object[0];
        timber.log.Timber.d("Added To Watchlist", args);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        timber.log.Timber.e(e, "Watchlist request failed");
        AppUtils.showToast(fragment.getContext(), "Watchlist update failed");
    }
}
