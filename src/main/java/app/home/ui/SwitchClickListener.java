/*
 * Routes a click to one of four actions chosen by the type code: genre filtering on the home
 * fragment, deleting a device, opening an anime's details, or toggling a series in the watchlist.
 * Each branch casts target and data to the types it expects, so callers must pair the code with
 * matching objects. Network calls run on a background scheduler and reach a dedicated observer on
 * the main thread. The watchlist branch also updates its icon and label immediately instead of
 * waiting for the reply.
 */
package app.home.ui;

import android.view.View;

import androidx.lifecycle.Transformations;

import com.milevan.R;
import com.milevan.data.local.entity.Animes;
import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Series;
import com.milevan.ui.devices.DeviceDeleteObserver;
import com.milevan.ui.devices.DevicesAdapter;
import com.milevan.ui.vallevo.ValleVoFragment;

import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;

import app.ui.favourites.AnimeAdapter;
import app.ui.favourites.AnimeOpenObserver;

import app.vallevo.callbacks.WatchlistAddObserver;
import app.vallevo.callbacks.WatchlistRemoveObserver;

import app.listeners.AdsHelper;

import app.util3.AppUtils;

import app.model2.DeviceInfo;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * 0 is genre filtering, 1 is device deletion and 2 is anime details; any other value toggles
     * the watchlist.
     */
    public final int type;

    public final Object target;

    public final Object data;

    public SwitchClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment;
        DevicesAdapter.DeviceViewHolder holder;
        FavoriteRepository mediaService;
        String deviceIdStr;
        AnimeAdapter.AnimeViewHolder viewHolder;
        ValleVoFragment valleVoFragment;
        AppComponent appComponent;
        Series series;
        switch (type) {
            case 0:
                homeFragment = (HomeFragment2) this.target;
                // switchMap makes the shown list follow the fragment's searchQuery: each new query
                // value goes through HistoryPagingMapper to produce a fresh source, and the
                // previous one is dropped.
                androidx.lifecycle.LiveData searchResults = Transformations
                        .switchMap(homeFragment.searchQuery, new HistoryPagingMapper(homeFragment));

                homeFragment.showMoviesByGenre((String) data, searchResults);
                return;
            case 1:
                holder = (DevicesAdapter.DeviceViewHolder) this.target;
                mediaService = holder.this$0.repository;
                // The device id is an Integer, and it is converted to text because the delete call
                // takes a String.
                deviceIdStr = String.valueOf(((DeviceInfo) data).getId());
                // The request runs on a new thread rather than the io pool, and the result reaches
                // DeviceDeleteObserver on the main thread.
                mediaService.apiService.deleteDevice(deviceIdStr)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new DeviceDeleteObserver(holder));
                return;
            case 2:
                viewHolder = (AnimeAdapter.AnimeViewHolder) this.target;
                // Fetches the full anime record by id and hands it to AnimeOpenObserver on the
                // main thread.
                viewHolder.adapter.viewModel
                        .getAnimeDetail(((Animes) data).getId())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new AnimeOpenObserver(viewHolder));
                return;
            // Any other type: target is ValleVoFragment, and data is the Media being toggled
            // in the watchlist.
            default:
                valleVoFragment = (ValleVoFragment) this.target;
                // Logged-in users with online watchlist go through the API, others use the local favorites
                if (valleVoFragment.settingsManager.getSettings().getWatchlistSync() == 1
                        && valleVoFragment.tokenManager.getToken().getAccessToken() != null) {
                    // isInWatchlist picks the direction: true removes the series and false adds
                    // it. The flag, icon and label flip right after subscribing, so the screen
                    // shows the new state before the API answers.
                    if (valleVoFragment.isInWatchlist) {
                        mediaService = valleVoFragment.favoriteRepository;
                        String mediaId = ((Media) data).getId();
                        AdsHelper.observeOnMain(mediaService.apiService.removeSerieFromFavorites(mediaId).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                                .subscribe(new WatchlistAddObserver(valleVoFragment));
                        valleVoFragment.isInWatchlist = false;
                        valleVoFragment.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                        valleVoFragment.binding.watchlistText.setText("Minha lista");

                    } else {
                        mediaService = valleVoFragment.favoriteRepository;
                        String mediaId2 = ((Media) data).getId();
                        AdsHelper.observeOnMain(mediaService.apiService
                                        .addSerieToFavorites(mediaId2)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                                .subscribe(new WatchlistRemoveObserver(valleVoFragment));
                        valleVoFragment.isInWatchlist = true;
                        valleVoFragment.binding.watchlistText.setText("Adicionado");
                        valleVoFragment.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    appComponent = valleVoFragment.mediaRepository;
                    series = valleVoFragment.series;
                    // The series id is stored as a String and parsed for the local favorites
                    // lookup, so a non-numeric id throws NumberFormatException here.
                    int seriesId = Integer.parseInt(series.getId());
                    // The favorite check is called directly in the click handler, not on a
                    // background scheduler.
                    if (appComponent.favoriteDao.isFavorite(seriesId)) {
                        valleVoFragment.favoriteViewModel.removeFavorite(series);
                        valleVoFragment.binding.watchlistText.setText("Minha lista");
                        valleVoFragment.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                        AppUtils.showToast(
                                valleVoFragment.getContext(),
                                "Removed: " + series.getName());

                        valleVoFragment.favoriteViewModel.removeFavorite(series);
                    } else {
                        // Adding sets the added label and icon and shows a toast with the series
                        // name.
                        valleVoFragment.favoriteViewModel.addFavorite(series);
                        valleVoFragment.binding.watchlistText.setText("Adicionado");
                        valleVoFragment.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                        AppUtils.showToast(
                                valleVoFragment.getContext(),
                                "Adicionado: " + series.getName());
                    }
                }
        }
    }
}
