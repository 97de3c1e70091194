/*
 * Opens the anime details screen for each media item a reactive stream emits, starting it from the
 * handler owner's context; subscription, errors and completion are ignored.
 */
package app.ui.handlers;

import android.content.Intent;

import com.milevan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsOpenObserver implements io.reactivex.Observer {
    public final AnimeListFragment.AnimeListHandler host;

    public AnimeDetailsOpenObserver(AnimeListFragment.AnimeListHandler owner) {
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
        AnimeListFragment.AnimeListHandler handler = host;
        Intent intent = new Intent(handler.owner.context, AnimeDetailsActivity.class);
        // The emitted item must be a Media, or the cast throws ClassCastException; it travels
        // under the "movie" extra key.
        intent.putExtra("movie", (com.milevan.data.local.entity.Media) t);
        handler.owner.context.startActivity(intent);
    }
}
