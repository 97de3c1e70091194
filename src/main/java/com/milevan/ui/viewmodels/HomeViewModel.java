package com.milevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.model2.HomeData;

import pq.a_2;

import app.paging2.AppComponent;

/**
 * Exposes homeResult only. Anything added to disposables is disposed in onCleared.
 */
public class HomeViewModel extends ViewModel {

    public final AppComponent repository;
    public final a_2 disposables = new a_2();

    public final p0_2<HomeData> homeResult;

    public HomeViewModel(AppComponent repository) {
        new p0_2<>();
        homeResult = new p0_2<>();
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
