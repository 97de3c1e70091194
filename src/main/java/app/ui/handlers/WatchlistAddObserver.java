package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a toast naming the media title once the add request emits. Errors are ignored, so a failed
 * add shows nothing.
 */
public final class WatchlistAddObserver implements oq.j_2 {
    public final FeaturedPresenter.FeaturedPresenterCallback.WatchlistAddHandler host;

    public WatchlistAddObserver(FeaturedPresenter.FeaturedPresenterCallback.WatchlistAddHandler owner) {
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
        Toast.makeText(handler.contextHolder.owner.context, "Added " + handler.media.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }
}
