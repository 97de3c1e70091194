package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the result of a rating sent from the anime details fragment: the dialog closes and the
 * details are loaded again, so the shown rating includes the new one.
 */
public final class SerieRatingCallback implements io.reactivex.Observer {
    public final AnimeDetailsFragment fragment;
    public final Dialog dialog;
    public final Media media;

    public SerieRatingCallback(AnimeDetailsFragment fragment, Dialog dialog, Media media) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object response) {
        dialog.dismiss();
        Toast.makeText(fragment.requireActivity(), R.string.rating_sent, Toast.LENGTH_SHORT).show();
        fragment.animeViewModel.searchMedia(media.getId());
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // The dialog stays open so the rating can be sent again.
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.getActivity(), th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
