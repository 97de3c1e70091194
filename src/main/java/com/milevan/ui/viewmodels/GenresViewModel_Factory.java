/*
 * Dagger factory for GenresViewModel: each get() asks the three providers in field order and
 * passes the repository, the ApiService and the preferences to a new instance.
 */
package com.milevan.ui.viewmodels;

import api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;

import prefs.AppPreferences;

public final class GenresViewModel_Factory implements Factory {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<ApiService> genreRepositoryProvider;

  public final Provider<AppPreferences> sessionStoreProvider;

  public GenresViewModel_Factory(Provider<AppComponent> repositoryProvider,
      Provider<ApiService> genreRepositoryProvider,
      Provider<AppPreferences> sessionStoreProvider) {
    // Only the providers are stored here, so no dependency is created or fetched until get() runs.
    this.repositoryProvider = repositoryProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public final Object get() {
    return new GenresViewModel(repositoryProvider.get(), genreRepositoryProvider.get(), sessionStoreProvider.get());
  }
}
