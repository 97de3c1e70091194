/*
 * Completes a review submitted from the movie detail fragment. On success it closes the review
 * dialog, confirms with a toast, reloads the movie details by id and loads ads again. On error it
 * shows the throwable's message as a toast and leaves the dialog open.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public final class ReviewSentObserver implements io.reactivex.Observer {
    public final MovieDetailFragment owner;
    public final Dialog dialog;
    public final Media media;

    public ReviewSentObserver(MovieDetailFragment movieDetailFragment, Dialog dialog, Media media) {
        this.owner = movieDetailFragment;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object response) {
        Dialog dialog = this.dialog;
        Media media = this.media;
        // Closing the dialog first means it is gone even if a later step throws.
        dialog.dismiss();
        MovieDetailFragment movieDetailFragment = this.owner;
        Toast.makeText(movieDetailFragment.requireActivity(), R.string.review_sent, Toast.LENGTH_SHORT).show();
        // Details are reloaded by the media's id; the response object itself is not read.
        movieDetailFragment.movieDetailViewModel.loadDetails(media.getId());
        movieDetailFragment.loadAds();
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(this.owner.requireActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }
}
