/*
 * RxJava observer for a rating submission made from AnimeDetailsFragment. A response closes the
 * dialog, shows the rating_sent toast, and reloads both the reviews and the media. An error shows
 * its message only while the fragment is still attached to an activity.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import reviews.ReviewResponse;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public final class RatingSubmitCallback implements io.reactivex.Observer {

    public final Dialog dialog;

    public final AnimeDetailsFragment fragment;

    public final Media media;

    public RatingSubmitCallback(AnimeDetailsFragment fragment, Dialog dialog, Media media) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object reviewResponse) {
        ReviewResponse ratingResponse = (ReviewResponse) reviewResponse;
        // The dismiss runs first. requireActivity then throws IllegalStateException if the
        // fragment detached before the response arrived, and in that case the reloads below do not
        // run.
        this.dialog.dismiss();
        Toast.makeText(this.fragment.requireActivity(), R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // Reviews are reloaded through the view model by the rated media's id, and then loadMedia
        // refreshes the media itself.
        fragment.animeViewModel.loadReviews(media.getId());
        fragment.loadMedia();

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The fragment may be detached when the result arrives; then no toast is shown.
        AnimeDetailsFragment detailsFragment = this.fragment;
        if (detailsFragment.getActivity() == null) {
            return;
        }
        Toast.makeText(detailsFragment.getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
