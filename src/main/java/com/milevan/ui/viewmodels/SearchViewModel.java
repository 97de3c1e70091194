/*
 * Loads suggested titles into one of two LiveData through a shared helper. The helper reads the
 * key from the settings, runs the request on io and sets the value on the main thread; errors are
 * only logged. Both public loaders call the same endpoint and differ only in their target.
 * onCleared clears pending requests.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.HomeData;
import app.paging2.AppComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The discover screen: the suggested titles shown before a search (popularMedia) and again after
 * a search is cleared (content). The search itself runs in the fragment's query stream.
 */
public class SearchViewModel extends ViewModel {

    public final AppComponent mediaRepository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<HomeData> popularMedia = new MutableLiveData<>();
    /**
     * Filled by the same request as popularMedia but kept separate, so setting it does not notify
     * observers of popularMedia.
     */
    public final MutableLiveData<HomeData> content = new MutableLiveData<>();

    public SearchViewModel(AppComponent mediaRepository) {
        this.mediaRepository = mediaRepository;
    }

    public void fetchPopular() {
        loadSuggested(popularMedia);
    }

    public void loadContent() {
        loadSuggested(content);
    }

    private void loadSuggested(MutableLiveData<HomeData> target) {
        String code = mediaRepository.settings.getSettings().getApiKey();
        compositeDisposable.add(mediaRepository.apiService.getMediaSuggested(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, e -> Timber.e(e, "suggested content failed")));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
