package app.listeners;

import app.util3.AppUtils;
import com.milevan.R;
import favorites.FavoriteStatus;

import org.jetbrains.annotations.NotNull;

public final class WatchListObserver implements oq.j_2 {
    public final AnimeDetailsFragment fragment;

    public WatchListObserver(AnimeDetailsFragment animeDetailsFragment) {
        fragment = animeDetailsFragment;
    }

    @Override
    public final void a(@NotNull pq.b_2 disposable) {
    }

    @Override
    public final void b(@NotNull Object o) {
        // status is never read. Any success shows the removal toast and resets the icon and label
        // to the add state.
        FavoriteStatus status = (FavoriteStatus) o;
        AppUtils.showToast(this.fragment.getContext(), this.fragment.getString(R.string.remove_watch_list));
        this.fragment.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
        this.fragment.binding.watchlistText.setText("Minha lista");
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
