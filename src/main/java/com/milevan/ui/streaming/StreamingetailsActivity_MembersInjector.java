/*
 * Injects a StreamingetailsActivity by creating a fresh
 * app.injection.StreamingDetailsMembersInjector from the stored ApplicationComponent on every call
 * and passing the instance to it.
 */
package com.milevan.ui.streaming;

/**
 * Runs the component's injector of StreamingetailsActivity (app.injection).
 */
public final class StreamingetailsActivity_MembersInjector implements dagger.MembersInjector<StreamingetailsActivity> {
  public final app.injection.ApplicationComponent component;

  public StreamingetailsActivity_MembersInjector(app.injection.ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public void injectMembers(StreamingetailsActivity instance) {
    new app.injection.StreamingDetailsMembersInjector(component).inject(instance);
  }
}
