package com.milevan.ui.search;

/**
 * Adds no injection logic of its own: it runs the component's injector of DiscoverFragment.
 */
public final class DiscoverFragment_MembersInjector implements dagger.MembersInjector<DiscoverFragment> {
  public final app.injection.ApplicationComponent component;

  public DiscoverFragment_MembersInjector(app.injection.ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    new app.injection.DiscoverFragmentMembersInjector(component).inject(instance);
  }
}
