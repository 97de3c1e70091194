package com.milevan.ui.viewmodels;

import kr.a_2;

import mp.e_2;
import mp.i_2;

import app.paging2.AnimeLocalSource;
import app.paging2.AppComponent;

import settings.AppPreferences;

public final class AnimeViewModel_Factory implements e_2 {
  public final a_2<AnimeLocalSource> repositoryProvider;

  public final a_2<AppComponent> userRepositoryProvider;

  public final a_2<AppPreferences> sessionStoreProvider;

  /**
   * The repository provider comes last here, but get() passes its value first to AnimeViewModel.
   * Keep both orders in step.
   */
  public AnimeViewModel_Factory(a_2 userRepositoryProvider, a_2 sessionStoreProvider,
      i_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public final Object get() {
    return new AnimeViewModel(repositoryProvider.get(), userRepositoryProvider.get(), sessionStoreProvider.get());
  }
}
