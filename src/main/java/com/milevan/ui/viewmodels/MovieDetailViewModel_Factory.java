/*
 * Dagger factory that creates a new MovieDetailViewModel on each get() from the repository and
 * preferences providers.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;

import prefs.AppPreferences;

public final class MovieDetailViewModel_Factory implements Factory {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<AppPreferences> sessionStoreProvider;

  public final Provider<FavoriteRepository> userRepositoryProvider;

  public MovieDetailViewModel_Factory(Provider<AppComponent> repositoryProvider,
      Provider<AppPreferences> sessionStoreProvider,
      Provider<FavoriteRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The providers are called in field order; the FavoriteRepository provider is called as well,
    // but its value does not reach the constructor.
    AppComponent repository = repositoryProvider.get();
    AppPreferences sessionStore = sessionStoreProvider.get();
    userRepositoryProvider.get();
    return new MovieDetailViewModel(repository, sessionStore);
  }
}
