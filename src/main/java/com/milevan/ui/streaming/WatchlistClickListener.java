/*
 * Toggles whether one media item is in the favorites when the watchlist button is clicked. With
 * online favorites on and a user id present, it calls the add or remove API based on the
 * activity's isFavorite flag. Otherwise it checks the local favorites table and saves or deletes
 * the item there. On both paths the icon changes right away, without waiting for the work to
 * finish.
 */
package com.milevan.ui.streaming;

import android.view.View;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.viewmodels.StreamingDetailViewModel;

public final class WatchlistClickListener implements View.OnClickListener {

    public final StreamingetailsActivity streamingetailsActivity;
    public final Media media;

    public WatchlistClickListener(StreamingetailsActivity activity, Media media) {
        this.streamingetailsActivity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity activity = this.streamingetailsActivity;
        // Online favorites need a logged-in user; otherwise the local watchlist is used
        if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUserInfo().getId() != null) {
            // isFavorite and the icon are flipped right after subscribing, without waiting for the
            // server reply, so the next click takes the opposite branch.
            if (activity.isFavorite) {
                activity.favoriteRepository.api.removeStreamingFromFavorites(media.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity.FavoriteRemovedObserver(activity));
                activity.isFavorite = false;
                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);

            } else {
                activity.favoriteRepository.api.addStreamingToFavorites(media.getId()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StreamingetailsActivity.FavoriteAddedObserver(activity, media));
                activity.isFavorite = true;
                activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            // hasFavorite is called directly on the click thread. media.getId() must parse as an
            // int, or Integer.parseInt throws NumberFormatException before anything changes.
            boolean checkAvailable = activity.mediaRepository.favoriteDao.hasFavorite(Integer.parseInt(media.getId()));
            if (checkAvailable) {
                timber.log.Timber.d("Removed From Watchlist");
                StreamingDetailViewModel streamingDetailViewModel = activity.streamingDetailViewModel;
                timber.log.Timber.d("Serie Removed From Watchlist");
                // The delete runs on the IO scheduler with no result handler. Its disposable goes
                // into the view model's CompositeDisposable, so clearing that container can cancel
                // pending work.
                streamingDetailViewModel.compositeDisposable.add(new io.reactivex.internal.operators.completable.CompletableFromAction(() -> streamingDetailViewModel.mediaRepository.favoriteDao.deleteMedia(media)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
            } else {
                timber.log.Timber.d("Added To Watchlist");
                StreamingDetailViewModel streamingDetailViewModel = activity.streamingDetailViewModel;
                timber.log.Timber.d("Serie Added To Watchlist");
                // Like the delete, saveMedia runs on IO, and the icon and toast are updated before
                // the write completes.
                streamingDetailViewModel.compositeDisposable.add(new io.reactivex.internal.operators.completable.CompletableFromAction(() -> streamingDetailViewModel.mediaRepository.favoriteDao.saveMedia(media)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
                activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
