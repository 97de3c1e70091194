/*
 * RxJava observer that opens AnimeDetailsActivity for each Media it receives. It puts the Media
 * under the "movie" extra and starts the activity from the adapter's context. Subscription,
 * completion and errors are ignored, so a failed lookup opens nothing and shows nothing.
 */
package app.ui.favourites;

import android.content.Intent;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AnimeOpenObserver implements Observer {
    public final AnimeAdapter.AnimeViewHolder holder;

    public AnimeOpenObserver(AnimeAdapter.AnimeViewHolder animeViewHolder) {
        this.holder = animeViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object result) {
        Media movie = (Media) result;
        // Uses the adapter's context, so that context must have been assigned, as ResultsObserver
        // does.
        Intent intent = new Intent(this.holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        this.holder.adapter.context.startActivity(intent);

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable th) {

    }

}
