/*
 * Dagger factory: every get() takes an AppComponent from the provider and builds a new
 * NetworksViewModel with it, keeping no instance of its own.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;

public final class NetworksViewModel_Factory implements Factory<NetworksViewModel> {
  public final Provider<AppComponent> repositoryProvider;

  public NetworksViewModel_Factory(Provider<AppComponent> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NetworksViewModel get() {
    return new NetworksViewModel(repositoryProvider.get());
  }
}
