/*
 * Observes a review submission. Each emitted response dismisses the dialog, shows a confirmation
 * toast, reloads the details for the media's id and observes them again. Errors show the
 * throwable's message. onSubscribe and onComplete do nothing, so the disposable is not kept.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class ReviewSubmitObserver implements io.reactivex.Observer {

    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSubmitObserver(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object response) {

        dialog.dismiss();

        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();

        // The reload is requested before observeDetails, so the fresh details reach the observer.
        activity.animeViewModel.loadDetails(media.getId());

        activity.observeDetails();

    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        final var message = e.getMessage();

        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
