/*
 * Dagger factory on the raw Factory type, so get() returns Object; callers cast it to the new
 * SearchViewModel built from the provided AppComponent.
 */
package com.milevan.ui.viewmodels;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;

public final class SearchViewModel_Factory implements Factory {
  public final Provider<AppComponent> repositoryProvider;

  public SearchViewModel_Factory(Provider<AppComponent> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new SearchViewModel(repositoryProvider.get());
  }
}
