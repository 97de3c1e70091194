package com.milevan.ui.viewmodels;

import kr.a_2;

import mp.e_2;

import app.paging2.AppComponent;

import settings.AppPreferences;

public final class HomeViewModel_Factory implements e_2 {
  public final a_2<AppComponent> repositoryProvider;

  public final a_2<AppPreferences> sessionStoreProvider;

  public final a_2<Boolean> isLoggedInProvider;

  public HomeViewModel_Factory(a_2<AppComponent> repositoryProvider,
      a_2<AppPreferences> sessionStoreProvider, a_2<Boolean> isLoggedInProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.isLoggedInProvider = isLoggedInProvider;
  }

  @Override
  public final Object get() {
    // Providers are called in this order: repository, session store, then the login flag after
    // construction. Only the repository value reaches HomeViewModel.
    AppComponent repository = repositoryProvider.get();
    sessionStoreProvider.get();
    HomeViewModel model = new HomeViewModel(repository);
    isLoggedInProvider.get();
    return model;
  }
}
