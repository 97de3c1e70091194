/*
 * Builds a UserViewModel on each get() from three providers, read in constructor order: favourite
 * repository, component, then preferences.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;

import prefs.AppPreferences;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  public final Provider<FavoriteRepository> userRepositoryProvider;

  public final Provider<AppComponent> repositoryProvider;

  public final Provider<AppPreferences> preferencesProvider;

  public UserViewModel_Factory(Provider<FavoriteRepository> userRepositoryProvider,
      Provider<AppComponent> repositoryProvider, Provider<AppPreferences> preferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserViewModel get() {
    // The providers are called at this moment, so each call makes a new ViewModel from whatever
    // the providers currently return.
    return new UserViewModel(userRepositoryProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }
}
