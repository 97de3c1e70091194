/*
 * Reactive observer that opens the anime details screen for each emitted item. Every value is cast
 * to Media, put into an intent under the "movie" key, and started from the holder's fragment
 * context. Subscription, completion and errors are all ignored.
 */
package app.ui.handlers;

import android.content.Intent;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class AnimeOpenObserver implements io.reactivex.Observer {
    public final DetailsController.ContextHolder holder;

    public AnimeOpenObserver(DetailsController.ContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {}

    @Override
    public final void onNext(Object value) {
        // A value that is not a Media fails this cast with ClassCastException inside onNext.
        Media media = (Media) value;
        DetailsController.ContextHolder holder = this.holder;
        Intent intent = new Intent(holder.fragment.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.fragment.context.startActivity(intent);
    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(Throwable e) {}
}
