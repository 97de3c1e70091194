/*
 * Dagger factory that creates a new HomeViewModel on each get(); only the repository reaches its
 * constructor.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;

import prefs.AppPreferences;

public final class HomeViewModel_Factory implements Factory {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<AppPreferences> sessionStoreProvider;

  public final Provider<Boolean> isLoggedInProvider;

  public HomeViewModel_Factory(Provider<AppComponent> repositoryProvider,
      Provider<AppPreferences> sessionStoreProvider, Provider<Boolean> isLoggedInProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.isLoggedInProvider = isLoggedInProvider;
  }

  @Override
  public final Object get() {
    // The providers are called in the order repository, session store, login flag, and the
    // ViewModel is built between the second and third call; the values of the last two are not
    // kept.
    AppComponent repository = repositoryProvider.get();
    sessionStoreProvider.get();
    HomeViewModel model = new HomeViewModel(repository);
    isLoggedInProvider.get();
    return model;
  }
}
