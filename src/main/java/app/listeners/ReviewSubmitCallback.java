/*
 * RxJava observer for a review submission made from AnimeDetailsFragment. A response closes the
 * dialog, shows the review_sent toast, and reloads reviews and media. An error shows the
 * exception's message in a toast.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import reviews.ReviewResponse;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public final class ReviewSubmitCallback implements io.reactivex.Observer {

    public final Dialog dialog;

    public final AnimeDetailsFragment fragment;

    public final Media media;

    public ReviewSubmitCallback(AnimeDetailsFragment fragment, Dialog dialog, Media media) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object reviewObj) {
        ReviewResponse reviewResponse = (ReviewResponse)reviewObj;

        // The dismiss comes first, so the dialog closes even if the following requireActivity call
        // throws for a detached fragment.
        this.dialog.dismiss();
        Toast.makeText(this.fragment.requireActivity(), R.string.review_sent, Toast.LENGTH_SHORT).show();
        // loadReviews takes the reviewed Media's id, so the reloaded list belongs to that item.
        fragment.animeViewModel.loadReviews(media.getId());
        fragment.loadMedia();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // requireActivity throws IllegalStateException if the fragment is detached when the result
        // arrives.
        // The exception message is shown exactly as given.
        Toast.makeText(this.fragment.requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
