/*
 * Member injector for MoviesListViewModel whose injectMembers leaves the instance unchanged.
 */
package com.milevan.ui.viewmodels;

import dagger.MembersInjector;

public final class MoviesListViewModel_MembersInjector implements MembersInjector<MoviesListViewModel> {
  @Override
  public void injectMembers(MoviesListViewModel instance) {
  }
}
