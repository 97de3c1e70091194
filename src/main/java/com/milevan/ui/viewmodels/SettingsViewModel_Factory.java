/*
 * Supplies SettingsViewModel instances for dependency injection. Each get() asks the three
 * providers for a session store, a component and preferences, in that order, and passes them to
 * the constructor.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;
import app.paging2.SessionStore;

import prefs.AppPreferences;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<AppComponent> repositoryProvider;

  public final Provider<AppPreferences> preferencesProvider;

  public SettingsViewModel_Factory(Provider<SessionStore> sessionStoreProvider,
      Provider<AppComponent> repositoryProvider, Provider<AppPreferences> preferencesProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SettingsViewModel get() {
    // A new ViewModel is built on every call. The argument order must follow the constructor's
    // parameter order.
    return new SettingsViewModel(sessionStoreProvider.get(), repositoryProvider.get(), preferencesProvider.get());
  }
}
