/*
 * RxJava observer for a rating submitted from the detail activity. A response closes the rating
 * dialog, shows a confirmation toast, reloads the media's details by id and refreshes the
 * displayed rating. An error shows its message as a toast and leaves the dialog open.
 */
package app.vallevo.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

public final class RatingSubscriber implements io.reactivex.Observer {

    public final Dialog dialog;
    public final Media media;
    public final ValleVoActivity activity;

    public RatingSubscriber(ValleVoActivity valleVoActivity, Dialog dialog, Media media) {
        this.activity = valleVoActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override // oq.j_2
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override // oq.j_2
    public void onNext(@NotNull Object response) {
        // The response content is not read; any emitted item counts as success.
        this.dialog.dismiss();
        ValleVoActivity valleVoActivity = this.activity;
        Toast.makeText(valleVoActivity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
            valleVoActivity.detailsViewModel.loadDetails(this.media.getId());
            valleVoActivity.refreshRating();
        }

    @Override // oq.j_2
    public void onError(@NotNull Throwable th) {
        // Unlike onNext, a failure does not dismiss the dialog.
        String message = th.getMessage();
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();

    }

    @Override // oq.j_2
    public void onComplete() {

    }
}
