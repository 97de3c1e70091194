/*
 * RxJava observer that opens StreamingetailsActivity for each Media it receives and passes it
 * under the key movie; subscription, completion and errors are all ignored.
 */
package app.ui.handlers;

import android.content.Intent;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class StreamingOpenObserver implements io.reactivex.Observer {

    public final DetailsController.ContextHolder owner;

    public StreamingOpenObserver(DetailsController.ContextHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object obj) {
        // The Observer is raw, so each item is cast; an item that is not a Media throws
        // ClassCastException inside onNext.
        Media movie = (Media) obj;
        Intent intent = new Intent(this.owner.controller.context, StreamingetailsActivity.class);
        intent.putExtra("movie", movie);
        this.owner.controller.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * An error ends the stream with no activity opened and no message shown.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {
    }
}
