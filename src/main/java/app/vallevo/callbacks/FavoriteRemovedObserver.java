package app.vallevo.callbacks;

import com.milevan.ui.vallevo.ValleVoActivity;

import app.util3.AppUtils;
import timber.log.Timber;

import favorites.FavoriteStatus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Reacts to a favourite removal on the series screen. Every emitted value shows the same toast.
 * Completion is ignored; errors are logged and shown as a toast.
 */
public final class FavoriteRemovedObserver implements Observer {
    public final ValleVoActivity activity;

    public FavoriteRemovedObserver(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        FavoriteStatus favoriteStatus = (FavoriteStatus) obj;
        // The application context is used so the toast does not keep a reference to the activity.
        AppUtils.showToast(this.activity.getApplicationContext(), "Removed From Watchlist");
        Object[] objArr = new Object[0];
        Timber.d("Removed From Watchlist", objArr);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        Timber.e(th, "Watchlist request failed");
        AppUtils.showToast(this.activity.getApplicationContext(), "Watchlist update failed");
    }
}
