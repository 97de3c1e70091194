/*
 * Exposes the home screen data through homeResult and keeps the repository it loads from;
 * onCleared clears disposables so that subscriptions added there stop with the ViewModel.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.model2.HomeData;

import io.reactivex.disposables.CompositeDisposable;

import app.paging2.AppComponent;

public class HomeViewModel extends ViewModel {

    public final AppComponent repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<HomeData> homeResult;

    public HomeViewModel(AppComponent repository) {
        new MutableLiveData<>();
        homeResult = new MutableLiveData<>();
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
