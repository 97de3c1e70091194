package ads;

import app.util3.AppUtils;

import com.milevan.R;

import favorites.FavoriteStatus;

import org.jetbrains.annotations.NotNull;

/** Confirms removal from the watchlist. */
public final class WatchlistRemoveObserver implements oq.j_2 {

    public final MovieDetailFragment fragment;

    public WatchlistRemoveObserver(final MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NotNull final pq.b_2 d) {
    }

    @Override
    public void b(@NotNull final Object o) {
        // The cast only checks the type; the status is not read.
        final FavoriteStatus result = (FavoriteStatus) o;
        AppUtils.showMessage(fragment.getContext(), fragment.getString(R.string.remove_watch_list));
    }

    /**
     * Errors are ignored, so a failed removal shows no message at all.
     */
    @Override
    public void onError(@NotNull final Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
