/*
 * Creates a StreamingDetailViewModel for dependency injection. It takes the component and the
 * preferences from their providers each time get() runs.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;

import prefs.AppPreferences;

public final class StreamingDetailViewModel_Factory implements Factory<StreamingDetailViewModel> {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<AppPreferences> tokenManagerProvider;

  public StreamingDetailViewModel_Factory(Provider<AppComponent> repositoryProvider,
      Provider<AppPreferences> tokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public StreamingDetailViewModel get() {
    // Each call yields a new ViewModel. The provider order matches the constructor's: component
    // first, then preferences.
    return new StreamingDetailViewModel(repositoryProvider.get(), tokenManagerProvider.get());
  }
}
