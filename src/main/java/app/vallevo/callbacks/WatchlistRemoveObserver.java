package app.vallevo.callbacks;

import org.jetbrains.annotations.NotNull;

import app.util3.AppUtils;

/**
 * Shows a toast once the removal call succeeds. The FavoriteStatus value is not read and errors
 * are ignored.
 */
public final class WatchlistRemoveObserver implements oq.j_2 {
    public final com.milevan.ui.vallevo.ValleVoFragment fragment;

    public WatchlistRemoveObserver(com.milevan.ui.vallevo.ValleVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NotNull pq.b_2 disposable) {
    }

    @Override
    public final void b(@NotNull Object value) {
        favorite.FavoriteStatus favoriteStatus = (favorite.FavoriteStatus) value;

        com.milevan.ui.vallevo.ValleVoFragment fragment = this.fragment;
        AppUtils.showToast(fragment.getContext(), "Removed From Watchlist");
        Object[] args = new Object[0];
        tz.a_2.a.d("Added To Watchlist", args);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
