/*
 * Shows a fixed "Removed From Watchlist" toast when a remove call emits; the emitted value,
 * completion and errors are ignored.
 */
package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemoveObserver implements io.reactivex.Observer {
    public final FeaturedPresenter.FeaturedPresenterCallback.WatchlistAddHandler host;

    public WatchlistRemoveObserver(FeaturedPresenter.FeaturedPresenterCallback.WatchlistAddHandler owner) {
        this.host = owner;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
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
    public void onNext(@NotNull Object t) {
        // Reaches the context through the same handler type the add observer uses, via
        // contextHolder.owner.
        Toast.makeText(host.contextHolder.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }
}
