/*
 * Observer that opens ValleVoActivity for each Media item it receives, passing the item under the
 * "movie" extra. Errors, completion and subscription are ignored, so an error opens nothing.
 */
package app.ui.handlers;

import android.content.Intent;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class ValleVoObserver implements Observer {
    public final AnimeListFragment.AnimeListHandler handler;

    public ValleVoObserver(AnimeListFragment.AnimeListHandler animeListHandler) {
        this.handler = animeListHandler;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        AnimeListFragment.AnimeListHandler animeListHandler = this.handler;
        Intent intent = new Intent(animeListHandler.fragment.context, ValleVoActivity.class);
        // putExtra with an object compiles only if Media is Serializable or Parcelable.
        intent.putExtra("movie", media);
        animeListHandler.fragment.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
