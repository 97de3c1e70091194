package ads;

import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import favorites.FavoriteStatus;

import org.jetbrains.annotations.NotNull;

/** Confirms the item was added to the watchlist. */
public final class WatchlistAddObserver implements oq.j_2 {

    public final MovieDetailFragment fragment;
    public final Media media;

    public WatchlistAddObserver(final MovieDetailFragment fragment, final Media media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public void a(@NotNull final pq.b_2 d) {
    }

    @Override
    public void b(@NotNull final Object o) {
        // The cast only checks the type; the status is not read.
        final FavoriteStatus result = (FavoriteStatus) o;
        // The title is appended straight after the resource text, so any separator has to be part
        // of the string resource.
        AppUtils.showMessage(fragment.getContext(), fragment.getString(R.string.added_mylist) + media.getTitle());
    }

    /**
     * Errors are ignored, so a failed add shows no message.
     */
    @Override
    public void onError(@NotNull final Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
