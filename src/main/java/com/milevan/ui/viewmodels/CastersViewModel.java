/*
 * Keeps the paging settings for cast credit grids, the repository they load through and an error
 * LiveData; onCleared clears the disposables container when the owner goes away.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.paging.PagedList;

import io.reactivex.disposables.CompositeDisposable;

import app.paging2.AppComponent;

public class CastersViewModel extends ViewModel {

    /**
     * Paging config for cast credit grids, 12 items per page.
     */
    public final PagedList.Config pagingConfig;

    public final AppComponent repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<String> errorMessage;

    public CastersViewModel(AppComponent repository) {
        this.repository = repository;

        new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        new MutableLiveData<>();

        // The page size, prefetch distance and first load are all 12, so the first load is one
        // page rather than the default three; with placeholders off the grid grows only as pages
        // arrive.
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setEnablePlaceholders(false);
        configBuilder.setPageSize(12);
        configBuilder.setPrefetchDistance(12);
        configBuilder.setInitialLoadSizeHint(12);
        this.pagingConfig = configBuilder.build();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
