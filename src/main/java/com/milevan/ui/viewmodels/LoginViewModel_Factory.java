/*
 * Dagger factory that builds a new LoginViewModel from the repository provider's current value on
 * each get().
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.FavoriteRepository;

public final class LoginViewModel_Factory implements Factory {
  public final Provider<FavoriteRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<FavoriteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new LoginViewModel(repositoryProvider.get());
  }
}
