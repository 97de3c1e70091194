/*
 * RxJava observer that updates the fragment once a watchlist request emits. It shows a toast with
 * the remove_watch_list text, sets the add_from_queue image on the poster and writes the literal
 * title Minha lista. The emitted FavoriteStatus is cast but not read, and the other callbacks have
 * empty bodies.
 */
package app.vallevo.callbacks;

import com.milevan.R;

import org.jetbrains.annotations.NotNull;

import app.util3.AppUtils;

public final class WatchlistAddObserver implements io.reactivex.Observer {
    public final com.milevan.ui.vallevo.ValleVoFragment fragment;

    public WatchlistAddObserver(com.milevan.ui.vallevo.ValleVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        favorites.FavoriteStatus favoriteStatus = (favorites.FavoriteStatus) value;
        com.milevan.ui.vallevo.ValleVoFragment fragment =
                this.fragment;
        AppUtils.showToast(fragment.getContext(), fragment.getString(R.string.remove_watch_list));
        fragment.binding.posterImage.setImageResource(R.drawable.add_from_queue);
        fragment.binding.titleText.setText("Minha lista");
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
