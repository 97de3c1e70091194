/*
 * Supplies a new ActivityInjectorFactory on each get() call, built from the stored component's
 * instance field and the fixed int argument 2.
 */
package app.injection;

import javax.inject.Provider;

public final class ActivityInjectorProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public ActivityInjectorProvider(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ActivityInjectorFactory(component.instance, 2);
  }
}
