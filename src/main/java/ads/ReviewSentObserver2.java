/*
 * Receives the result of sending a review from MovieDetailsActivity. A response closes the review
 * dialog, shows a confirmation toast, and then requests the details twice. The view model fetches
 * them by the reviewed media's id, and the activity reloads them by its current movie's id. An
 * error shows only the exception's message as a toast, and the dialog stays open.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import reviews.ReviewResponse;

/** Confirms a review was sent from {@link MovieDetailsActivity} and reloads the movie details. */
public final class ReviewSentObserver2 implements io.reactivex.Observer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSentObserver2(final MovieDetailsActivity activity, final Dialog dialog, final Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull final io.reactivex.disposables.Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull final Object o) {
        final ReviewResponse result = (ReviewResponse) o;
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        activity.movieDetailViewModel.fetchMovieDetails(media.getId());
        activity.loadMovieDetails(activity.movie.getId());
    }

    @Override
    public void onError(@NotNull final Throwable e) {
        // If the throwable has no message, the value is null and the toast is shown without text.
        final String message = e.getMessage();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
