/*
 * Handles the response to a first rating sent from MovieDetailFragment. A response closes the
 * dialog and shows a confirmation toast. It then asks the view model to fetch the media's details
 * again and calls the fragment's loadAds. An error shows only the exception message, and the
 * dialog stays open.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import reviews.ReviewResponse;

/** Confirms a rating was sent and refreshes the movie details. */
public final class ReviewSubmitObserver implements io.reactivex.Observer {

    public final MovieDetailFragment fragment;
    public final Dialog dialog;
    public final Media media;

    public ReviewSubmitObserver(final MovieDetailFragment fragment, final Dialog dialog, final Media media) {
        this.fragment = fragment;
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
        // requireActivity throws if the fragment is no longer attached when the response arrives,
        // so this path relies on the fragment still being attached.
        Toast.makeText(fragment.requireActivity(), R.string.rating_sent, Toast.LENGTH_SHORT).show();
        fragment.movieDetailViewModel.fetchMovieDetails(media.getId());
        fragment.loadAds();
    }

    @Override
    public void onError(@NotNull final Throwable e) {
        Toast.makeText(fragment.requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
