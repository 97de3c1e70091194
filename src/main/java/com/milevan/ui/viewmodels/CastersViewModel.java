package com.milevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.p0_2;

import app.paging.w_2;

import pq.a_2;

import app.paging2.AppComponent;

/**
 * Only errorMessage and the paging config are kept. Anything added to disposables is disposed in
 * onCleared.
 */
public class CastersViewModel extends ViewModel {

    /**
     * Paging config for cast credit grids, 12 items per page.
     */
    public final w_2.b_2 pagingConfig;

    public final AppComponent repository;
    public final a_2 disposables = new a_2();

    public final p0_2<String> errorMessage;

    public CastersViewModel(AppComponent repository) {
        this.repository = repository;

        new p0_2<>();
        errorMessage = new p0_2<>();
        new p0_2<>();

        // Uses the same values as the grid config in AnimeViewModel, except that d is false here.
        w_2.b_2.a_2 configBuilder = new w_2.b_2.a_2();
        configBuilder.d = false;
        configBuilder.b(12);
        configBuilder.b = 12;
        configBuilder.c = 12;
        this.pagingConfig = configBuilder.a();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
