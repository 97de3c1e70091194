package com.milevan.ui.viewmodels;

import dagger.MembersInjector;

/**
 * Member injector for HomeViewModel whose injectMembers leaves the instance unchanged.
 */
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  @Override
  public void injectMembers(HomeViewModel instance) {
  }
}
