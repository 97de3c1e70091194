package com.milevan.ui.search;

/**
 * Empty body: this class adds no injection logic of its own.
 */
public final class DiscoverFragment_MembersInjector implements dagger.MembersInjector<DiscoverFragment> {}
