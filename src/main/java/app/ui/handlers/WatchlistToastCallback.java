package app.ui.handlers;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a short toast when b fires. onError shows a short failure toast; the other callbacks take
 * no action.
 */
public final class WatchlistToastCallback implements io.reactivex.Observer {
    public final FeaturedPresenter.FeaturedPresenterCallback owner;

    public WatchlistToastCallback(FeaturedPresenter.FeaturedPresenterCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object status) {
        Toast.makeText(this.owner.getPresenter().context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.owner.getPresenter().context, "Could not add to Watchlist", Toast.LENGTH_SHORT).show();
    }
}
