/*
 * Dagger factory: each get() pulls a FavoriteRepository from the provider and wraps it in a new
 * RegisterViewModel, so every call yields a distinct instance.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.FavoriteRepository;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  public final Provider<FavoriteRepository> repositoryProvider;

  public RegisterViewModel_Factory(Provider<FavoriteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    return new RegisterViewModel(repositoryProvider.get());
  }
}
