/*
 * Observer for sending a review of a media item from ValleVoActivity. A successful emission closes
 * the review dialog, confirms with a toast and refreshes the screen. An error leaves the dialog
 * open and shows the exception's message.
 */
package app.vallevo.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import reviews.ReviewResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class ReviewSentObserver implements Observer {
    public final ValleVoActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSentObserver(ValleVoActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object o) {
        // The cast response is not read further; the emission only signals success.
        ReviewResponse response = (ReviewResponse) o;
        this.dialog.dismiss();
        ValleVoActivity valleVoActivity = this.activity;
        Toast.makeText(valleVoActivity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // Details are loaded again for the same media id, and then updateReviews is called on the
        // activity.
        valleVoActivity.viewModel.loadDetails(this.media.getId());
        valleVoActivity.updateReviews();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // Only the message of the throwable is shown, not its type.
        String message = e.getMessage();
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
