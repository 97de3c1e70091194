/*
 * Each get() builds a new index-1 ActivityInjectorFactory, which serves ConfiigurationFirstLaunch,
 * from the held component's component field.
 */
package app.injection;

import javax.inject.Provider;

public final class ActivityProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public ActivityProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new ActivityInjectorFactory(this.component.component, 1);
  }
}
