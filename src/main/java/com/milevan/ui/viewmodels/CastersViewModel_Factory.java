/*
 * Dagger factory that creates a fresh CastersViewModel from the repository provider's current
 * value on each get().
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;

public final class CastersViewModel_Factory implements Factory {
  public final Provider<AppComponent> repositoryProvider;

  public CastersViewModel_Factory(Provider<AppComponent> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new CastersViewModel(repositoryProvider.get());
  }
}
