package com.milevan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.paging2.AppComponent;
import io.reactivex.disposables.CompositeDisposable;
import prefs.AppPreferences;
import timber.log.Timber;

/**
 * The upcoming titles: the list screen and the detail screen each post what they fetched
 * (the latest list, or one title) to upcomingLiveData.
 */
public class UpcomingViewModel extends ViewModel {

    public final AppComponent repository;
    public final AppComponent mediaRepository;
    public final AppPreferences settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Object> upcomingLiveData = new MutableLiveData<>();

    public UpcomingViewModel(AppComponent repository, AppPreferences settingsManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.settingsManager = settingsManager;
    }

    public void handleError(Throwable error) {
        Timber.e(error, "upcoming request failed");
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
