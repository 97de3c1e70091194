package com.milevan.ui.viewmodels;

import kp.b_2;

/**
 * Declares no members. The factory assigns cacheHelper and second itself.
 */
public final class MoviesListViewModel_MembersInjector implements b_2<MoviesListViewModel> {}
