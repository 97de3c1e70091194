/*
 * Two Rx observers report watchlist changes on the anime detail fragment. WatchListObserver
 * handles a removal: on success it shows the removal toast and switches the button's icon and
 * label back to their add state; on error it shows a message and logs the throwable.
 * WatchlistObserver does the same for an addition, but it only shows and logs text and leaves the
 * button unchanged.
 */
package app.listeners;

import app.util3.AppUtils;
import com.milevan.R;
import favorites.FavoriteStatus;

import org.jetbrains.annotations.NotNull;

public final class WatchListObserver implements io.reactivex.Observer {
    public final AnimeDetailsFragment fragment;

    public WatchListObserver(AnimeDetailsFragment animeDetailsFragment) {
        fragment = animeDetailsFragment;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        FavoriteStatus status = (FavoriteStatus) o;
        AppUtils.showToast(this.fragment.getContext(), this.fragment.getString(R.string.remove_watch_list));
        this.fragment.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
        this.fragment.binding.watchlistText.setText("Minha lista");
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // The fragment's views are left alone on failure, so the button keeps its current state.
        AppUtils.showMessage(fragment.getContext(), "Failed To Remove From Watchlist");
        timber.log.Timber.e(throwable, "Failed To Remove From Watchlist");
    }

    @Override
    public final void onComplete() {
    }
}

/**
 * Successful results and errors are acted on. Subscription and completion are ignored.
 */
final class WatchlistObserver implements io.reactivex.Observer {

    /**
     * The fragment whose context shows the messages.
     */
    public final AnimeDetailsFragment host;

    public WatchlistObserver(AnimeDetailsFragment host) {
        this.host = host;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object favoriteStatus) {

        AppUtils.showMessage(host.getContext(), "Added To Watchlist");

        // With an empty argument array, Timber logs the text without formatting it.
        timber.log.Timber.d("Added To Watchlist", new Object[0]);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        AppUtils.showMessage(host.getContext(), "Failed To Add To Watchlist");
        timber.log.Timber.e(e, "Failed To Add To Watchlist");
    }
}
