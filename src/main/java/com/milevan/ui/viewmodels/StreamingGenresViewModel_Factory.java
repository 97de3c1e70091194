/*
 * Creates a StreamingGenresViewModel on each get(), passing the one component its provider returns
 * at that moment.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;

public final class StreamingGenresViewModel_Factory implements Factory<StreamingGenresViewModel> {
  public final Provider<AppComponent> repositoryProvider;

  public StreamingGenresViewModel_Factory(Provider<AppComponent> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StreamingGenresViewModel get() {
    return new StreamingGenresViewModel(repositoryProvider.get());
  }
}
