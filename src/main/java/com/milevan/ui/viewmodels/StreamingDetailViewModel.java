/*
 * Holds a channel screen's state in LiveData fields. favoriteStreams is wired once in the
 * constructor from the favourites DAO, and getStreaming fills streamDetail from the API. Requests
 * run on the io scheduler, deliver on the main thread, and are tracked in one CompositeDisposable
 * that onCleared clears.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.report.Report;

import java.util.List;

import app.model2.HomeData;
import app.paging2.AppComponent;
import favorites.FavoriteStatus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import io.reactivex.disposables.CompositeDisposable;
import prefs.AppPreferences;

/** A live TV channel: its related channels, the report result and the local favourite channels. */
public class StreamingDetailViewModel extends ViewModel {

    public final AppComponent mediaRepository;
    public final AppPreferences tokenManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<HomeData> streamingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Media> streamDetail = new MutableLiveData<>();
    public final MutableLiveData<FavoriteStatus> favoriteStatus = new MutableLiveData<>();
    public final LiveData<List<Media>> favoriteStreams;

    public StreamingDetailViewModel(AppComponent mediaRepository, AppPreferences tokenManager) {
        this.mediaRepository = mediaRepository;
        this.tokenManager = tokenManager;
        // This runs once per ViewModel, so every observer shares one source: the DAO's favourites
        // narrowed by MoviesListViewModel.ofType to the "streaming" type.
        favoriteStreams = MoviesListViewModel.ofType(mediaRepository.favoriteDao.getFavorites(), "streaming");
    }

    /** Loads one channel (stream/show/{id}/{code}) into streamDetail. */
    public void getStreaming(String id) {
        // The API key is read from the stored settings on each call and is not cached. A failed
        // request only logs, so streamDetail keeps its previous value.
        compositeDisposable.add(mediaRepository.apiService.getStreamShow(id, mediaRepository.settings.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streamDetail::setValue, e -> Timber.e(e, "channel failed")));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes any pending channel request, so it cannot post into streamDetail
        // afterwards.
        compositeDisposable.clear();
    }
}
