/*
 * Dagger factory that builds a new AnimeViewModel on every get(), taking one instance from each of
 * the three providers at that moment.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.paging2.AnimeLocalSource;
import app.paging2.AppComponent;

import prefs.AppPreferences;

public final class AnimeViewModel_Factory implements Factory {
  public final Provider<AnimeLocalSource> repositoryProvider;

  public final Provider<AppComponent> userRepositoryProvider;

  public final Provider<AppPreferences> sessionStoreProvider;

  /**
   * The parameters arrive as user repository, session store, repository; get() passes them on by
   * field name, so callers must keep this order.
   */
  public AnimeViewModel_Factory(Provider userRepositoryProvider, Provider sessionStoreProvider,
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public final Object get() {
    return new AnimeViewModel(repositoryProvider.get(), userRepositoryProvider.get(), sessionStoreProvider.get());
  }
}
