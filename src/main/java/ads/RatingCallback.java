/*
 * Observes the reply to a rating submission. On a response it closes the dialog, shows a
 * confirmation toast, refreshes the view model for the rated media and reloads the activity's
 * movie details. On an error it only shows the error message and leaves the dialog open.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import reviews.ReviewResponse;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class RatingCallback implements Observer<ReviewResponse> {
    public final MovieDetailsActivity activity;

    public final Dialog dialog;

    public final Media media;

    public RatingCallback(MovieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(final @NotNull Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(final @NotNull ReviewResponse response) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // Both steps run for each response: refresh uses the rated media's id, while
        // loadMovieDetails uses the activity's current movie id.
        activity.movieDetailViewModel.refresh(media.getId());
        activity.loadMovieDetails(activity.movie.getId());
    }

    @Override
    public void onError(final @NotNull Throwable e) {
        String error = e.getMessage();
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
