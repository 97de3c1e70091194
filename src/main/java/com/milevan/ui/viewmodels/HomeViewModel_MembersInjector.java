package com.milevan.ui.viewmodels;

import kp.b_2;

/**
 * Declares no members, so nothing is injected into HomeViewModel after construction.
 */
public final class HomeViewModel_MembersInjector implements b_2<HomeViewModel> {}
