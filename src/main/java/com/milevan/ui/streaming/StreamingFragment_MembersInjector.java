/*
 * Injects a StreamingFragment by building a fresh app.injection.StreamingFragmentMembersInjector
 * from the held ApplicationComponent on each call, so no injector is kept between calls.
 */
package com.milevan.ui.streaming;

/**
 * Runs the component's injector of StreamingFragment (app.injection).
 */
public final class StreamingFragment_MembersInjector implements dagger.MembersInjector<StreamingFragment> {
  public final app.injection.ApplicationComponent component;

  public StreamingFragment_MembersInjector(app.injection.ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void injectMembers(StreamingFragment instance) {
    new app.injection.StreamingFragmentMembersInjector(component).inject(instance);
  }
}
