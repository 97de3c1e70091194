/*
 * Builds a SerieDetailViewModel on each get(), taking one value from each provider at call time
 * and passing them in constructor order. get() is declared to return Object, so callers cast the
 * result themselves.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;

import prefs.AppPreferences;

public final class SerieDetailViewModel_Factory implements Factory {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<AppPreferences> settingsProvider;

  public SerieDetailViewModel_Factory(Provider<AppComponent> repositoryProvider,
      Provider<AppPreferences> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new SerieDetailViewModel(repositoryProvider.get(), settingsProvider.get());
  }
}
