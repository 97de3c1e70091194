package com.milevan.ui.viewmodels;

import kr.a_2;

import mp.e_2;

import app.paging2.FavoriteRepository;

public final class LoginViewModel_Factory implements e_2 {
  public final a_2<FavoriteRepository> repositoryProvider;

  public LoginViewModel_Factory(a_2<FavoriteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Every get() builds a new LoginViewModel around the provider's current repository.
    return new LoginViewModel(repositoryProvider.get());
  }
}
