package app.listeners;

import app.util3.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Only a successful result is acted on. Subscription, completion and errors are ignored, so a
 * failed request shows nothing to the user.
 */
public final class WatchlistObserver implements oq.j_2 {

    public final AnimeDetailsFragment host;

    public WatchlistObserver(AnimeDetailsFragment host) {
        this.host = host;
    }

    @Override
    public final void a(@NotNull pq.b_2 d) {
    }

    @Override
    public final void b(@NotNull Object favoriteStatus) {

        AppUtils.showMessage(host.getContext(), "Removed From Watchlist");

        tz.a_2.a.d("Added To Watchlist", new Object[0]);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {

    }
}
