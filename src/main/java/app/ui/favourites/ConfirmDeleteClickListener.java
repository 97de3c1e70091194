/*
 * Click handler for the delete button of the watchlist removal dialog. It removes this media's id
 * through the media repository of the owning MoviesAdapter's FavoriteRepository. The removal is
 * subscribed on the io scheduler, the result is passed through AdsHelper.observeOnMain to
 * RemoveWatchlistCallback, and the dialog is then dismissed.
 */
package app.ui.favourites;

import android.app.Dialog;
import android.view.View;

import app.listeners.AdsHelper;
import app.paging2.FavoriteRepository;

import com.milevan.data.local.entity.Media;

import io.reactivex.schedulers.Schedulers;

public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final RemoveFromWatchlistClickListener owner;
    public final Media media;
    public final Dialog dialog;

    public ConfirmDeleteClickListener(RemoveFromWatchlistClickListener removeFromWatchlistClickListener, Media media, Dialog dialog) {
        this.owner = removeFromWatchlistClickListener;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RemoveFromWatchlistClickListener removeFavWatchlistClickListener = this.owner;
        FavoriteRepository repository = removeFavWatchlistClickListener.owner.repository;
        String movieId = this.media.getId();

        // subscribeOn(io) moves the removal work off the click thread; RemoveWatchlistCallback
        // receives the outcome.
        AdsHelper.observeOnMain(
                repository.mediaRepository.removeFromWatchlist(movieId).subscribeOn(Schedulers.io())
        ).subscribe(new RemoveWatchlistCallback(removeFavWatchlistClickListener));

        // Dismissed right away, without waiting for the removal to finish; the list reloads once
        // it has (RemoveWatchlistCallback).
        this.dialog.dismiss();

    }

}
