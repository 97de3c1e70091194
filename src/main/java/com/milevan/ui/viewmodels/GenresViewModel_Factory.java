package com.milevan.ui.viewmodels;

import api.ApiService;

import kr.a_2;

import mp.e_2;

import app.paging2.AppComponent;

import settings.AppPreferences;

public final class GenresViewModel_Factory implements e_2 {
  public final a_2<AppComponent> repositoryProvider;

  public final a_2<ApiService> genreRepositoryProvider;

  public final a_2<AppPreferences> sessionStoreProvider;

  public GenresViewModel_Factory(a_2<AppComponent> repositoryProvider,
      a_2<ApiService> genreRepositoryProvider,
      a_2<AppPreferences> sessionStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public final Object get() {
    // Providers are read on every get(), so each call builds a separate view model. The argument
    // order matches the field order.
    return new GenresViewModel(repositoryProvider.get(), genreRepositoryProvider.get(), sessionStoreProvider.get());
  }
}
