package com.milevan.ui.viewmodels;

import kr.a_2;

import mp.e_2;

import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;

import settings.AppPreferences;

public final class MovieDetailViewModel_Factory implements e_2 {
  public final a_2<AppComponent> repositoryProvider;

  public final a_2<AppPreferences> sessionStoreProvider;

  public final a_2<FavoriteRepository> userRepositoryProvider;

  public MovieDetailViewModel_Factory(a_2<AppComponent> repositoryProvider,
      a_2<AppPreferences> sessionStoreProvider,
      a_2<FavoriteRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final Object get() {
    AppComponent repository = repositoryProvider.get();
    AppPreferences sessionStore = sessionStoreProvider.get();
    // The FavoriteRepository provider is still called, but MovieDetailViewModel receives only the
    // repository and the session store, in that order.
    userRepositoryProvider.get();
    return new MovieDetailViewModel(repository, sessionStore);
  }
}
