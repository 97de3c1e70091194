/*
 * Shows a toast naming the media once an add-to-watchlist call emits; the emitted value is not
 * read, and errors and completion are ignored.
 */
package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddObserver implements io.reactivex.Observer {
    public final FeaturedPresenter.FeaturedPresenterCallback.WatchlistAddHandler host;

    public WatchlistAddObserver(FeaturedPresenter.FeaturedPresenterCallback.WatchlistAddHandler owner) {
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
        FeaturedPresenter.FeaturedPresenterCallback.WatchlistAddHandler handler = host;
        // The title comes from the handler's media, not from the emitted item; a null title prints
        // as "null".
        Toast.makeText(handler.contextHolder.owner.context, "Added " + handler.media.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }
}
