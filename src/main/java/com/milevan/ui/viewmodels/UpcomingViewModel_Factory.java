/*
 * Creates an UpcomingViewModel on every get() from a component provider and a preferences
 * provider. Both providers are asked for their values only when get() runs, not when the factory
 * is built.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;

import prefs.AppPreferences;

public final class UpcomingViewModel_Factory implements Factory<UpcomingViewModel> {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<AppPreferences> settingsManagerProvider;

  public UpcomingViewModel_Factory(Provider<AppComponent> repositoryProvider,
      Provider<AppPreferences> settingsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  @Override
  public UpcomingViewModel get() {
    return new UpcomingViewModel(repositoryProvider.get(), settingsManagerProvider.get());
  }
}
