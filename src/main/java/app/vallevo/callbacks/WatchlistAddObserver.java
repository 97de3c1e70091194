package app.vallevo.callbacks;

import com.milevan.R;

import org.jetbrains.annotations.NotNull;

import app.util3.AppUtils;

/**
 * After a successful call, shows a toast and resets the watchlist button to its add icon and
 * "Minha lista" label. The FavoriteStatus content is never read.
 */
public final class WatchlistAddObserver implements oq.j_2 {
    public final com.milevan.ui.vallevo.ValleVoFragment fragment;

    public WatchlistAddObserver(com.milevan.ui.vallevo.ValleVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(@NotNull pq.b_2 disposable) {
    }

    @Override
    public final void b(@NotNull Object value) {
        favorite.FavoriteStatus favoriteStatus = (favorite.FavoriteStatus) value;
        com.milevan.ui.vallevo.ValleVoFragment fragment =
                this.fragment;
        AppUtils.showToast(fragment.getContext(), fragment.getString(R.string.remove_watch_list));
        fragment.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
        fragment.binding.watchlistText.setText("Minha lista");
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }
}
