/*
 * Receives the result of a rating request. On success it closes the rating dialog, shows a
 * confirmation, reloads the media details and observes them again, so the new average appears. On
 * error it shows the error message and leaves the dialog open.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class RatingCallback implements io.reactivex.Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingCallback(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the request itself.
     */
    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object response) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // Details are reloaded by id and then observed again, so the screen shows the updated
        // rating.
        this.activity.animeViewModel.loadDetails(this.media.getId());
        this.activity.observeDetails();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // The dialog stays open on failure, so the user can try again.
        Toast.makeText(this.activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
