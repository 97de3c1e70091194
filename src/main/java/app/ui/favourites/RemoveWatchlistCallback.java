/*
 * Observer on the watchlist removal result. On an emission it shows a toast using the owning
 * MoviesAdapter's context and asks that adapter to refresh if it is shown. Subscription and
 * completion are ignored.
 */
package app.ui.favourites;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import favorites.FavoriteStatus;

public final class RemoveWatchlistCallback implements Observer {
    public final RemoveFromWatchlistClickListener listener;

    public RemoveWatchlistCallback(RemoveFromWatchlistClickListener removeFromWatchlistClickListener) {
        this.listener = removeFromWatchlistClickListener;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    /**
     * Any emitted status shows the toast and reloads the list, because its content is never
     * checked. Errors show nothing.
     */
    @Override
    public void onNext(@NotNull Object result) {
        // Any other emitted type would throw ClassCastException here, before the toast.
        FavoriteStatus resp = (FavoriteStatus) result;
        Toast.makeText(this.listener.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        this.listener.owner.refreshIfShown();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable th) {

    }

}
