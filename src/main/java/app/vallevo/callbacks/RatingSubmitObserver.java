/*
 * RxJava observer for the result of a rating submission. On a value it closes the dialog, shows
 * the rating_sent toast, reloads the detail view model for the media's id and refreshes the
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
 * Observer for rating submit.
 */
public final class RatingSubmitObserver implements Observer
{
    public final ValleVoFragment fragment;
    public final Dialog dialog;
    public final Media media;

    public RatingSubmitObserver(ValleVoFragment fragment, Dialog dialog, Media media)
    {
        this.fragment = fragment;
        this.dialog = dialog;
        this.media = media;
    }

    /**
     * The Disposable is not stored, so this observer has no way to cancel the request.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable token)
    {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object object)
    {
        // The response body is not read; any emitted value counts as success.
        ReviewResponse response = (ReviewResponse)object;
        dialog.dismiss();
        Toast.makeText(fragment.requireActivity(),
                       R.string.rating_sent,
                       Toast.LENGTH_SHORT)
             .show();
        // The reload is keyed by the rated media's id, so the details shown afterwards include the
        // new rating.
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
        // The dialog stays open here, because only onNext dismisses it.
        Toast.makeText(fragment.requireActivity(),
                       throwable.getMessage(),
                       Toast.LENGTH_SHORT)
             .show();
    }
}
