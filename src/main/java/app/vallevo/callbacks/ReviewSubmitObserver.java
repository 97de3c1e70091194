/*
 * RxJava observer for the result of a review submission. On a value it closes the dialog, shows
 * the review_sent toast, reloads the detail view model for the media's id and refreshes the
 * fragment. On error it only toasts the throwable's message, leaving the dialog open.
 */
package app.vallevo.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

import org.jetbrains.annotations.NotNull;
import reviews.ReviewResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for review submit.
 */
public final class ReviewSubmitObserver implements Observer
{
    public final ValleVoFragment fragment;
    public final Dialog dialog;
    public final Media media;

    public ReviewSubmitObserver(ValleVoFragment fragment, Dialog dialog, Media media)
    {
        this.fragment = fragment;
        this.dialog = dialog;
        this.media = media;
    }

    /**
     * The Disposable is discarded, so this observer cannot cancel the pending request.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable token)
    {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object object)
    {
        // The review response is cast but not otherwise used; receiving it is treated as success.
        ReviewResponse response = (ReviewResponse)object;
        dialog.dismiss();
        Toast.makeText(fragment.requireActivity(),
                       R.string.review_sent,
                       Toast.LENGTH_SHORT)
             .show();
        // Reloads using the reviewed media's id, so the details pick up the new review.
        fragment.detailViewModel.reload(media.getId());
        fragment.refresh();
    }

    @Override
    public final void onComplete()
    {
    }

    @Override
    public final void onError(@NotNull Throwable throwable)
    {
        // Unlike onNext, no dismiss happens here, so the dialog remains visible after a failure.
        Toast.makeText(fragment.requireActivity(),
                       throwable.getMessage(),
                       Toast.LENGTH_SHORT)
             .show();
    }
}
