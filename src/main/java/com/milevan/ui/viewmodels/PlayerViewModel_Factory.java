/*
 * Dagger factory for PlayerViewModel: every get() asks both providers in turn, the main repository
 * first and then the anime source, and passes the two results to a new view model in that order.
 * Nothing is cached between calls.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AnimeLocalSource;
import app.paging2.AppComponent;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<AnimeLocalSource> animeRepositoryProvider;

  public PlayerViewModel_Factory(Provider<AppComponent> repositoryProvider,
      Provider<AnimeLocalSource> animeRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.animeRepositoryProvider = animeRepositoryProvider;
  }

  @Override
  public PlayerViewModel get() {
    return new PlayerViewModel(repositoryProvider.get(), animeRepositoryProvider.get());
  }
}
