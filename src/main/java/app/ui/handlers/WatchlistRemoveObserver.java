package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a fixed removal toast once the request emits. Errors and completion are ignored, so a
 * failed removal shows nothing.
 */
public final class WatchlistRemoveObserver implements oq.j_2 {
    public final FeaturedPresenter.FeaturedPresenterCallback.WatchlistAddHandler host;

    public WatchlistRemoveObserver(FeaturedPresenter.FeaturedPresenterCallback.WatchlistAddHandler owner) {
        this.host = owner;
    }

    @Override
    public void a(@NotNull pq.b_2 disposable) {
        /* no-op */
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        /* no-op */
    }

    @Override
    public void onComplete() {
        /* no-op */
    }

    @Override
    public void b(@NotNull Object t) {
        FeaturedPresenter.FeaturedPresenterCallback.WatchlistAddHandler handler = host;
        Toast.makeText(handler.contextHolder.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }
}
