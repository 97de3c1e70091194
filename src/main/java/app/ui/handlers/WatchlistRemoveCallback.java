package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a short toast when b receives a value. a and onComplete do nothing; an error shows a short
 * failure toast.
 */
public final class WatchlistRemoveCallback implements io.reactivex.Observer {
    public final FeaturedPresenter.FeaturedPresenterCallback owner;

    public WatchlistRemoveCallback(FeaturedPresenter.FeaturedPresenterCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object status) {
        Toast.makeText(this.owner.getPresenter().context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.owner.getPresenter().context, "Could not remove from Watchlist", Toast.LENGTH_SHORT).show();
    }
}
