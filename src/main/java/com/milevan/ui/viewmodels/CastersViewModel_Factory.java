package com.milevan.ui.viewmodels;

import kr.a_2;

import mp.e_2;

import app.paging2.AppComponent;

public final class CastersViewModel_Factory implements e_2 {
  public final a_2<AppComponent> repositoryProvider;

  public CastersViewModel_Factory(a_2<AppComponent> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Each get() builds a new view model from whatever the provider returns.
    return new CastersViewModel(repositoryProvider.get());
  }
}
