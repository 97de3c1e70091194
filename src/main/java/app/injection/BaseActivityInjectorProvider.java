/*
 * Returns a new BaseActivityInjectorFactory on each get() call, built from the component's
 * instance field and the fixed int argument 1.
 */
package app.injection;

import javax.inject.Provider;

public final class BaseActivityInjectorProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public BaseActivityInjectorProvider(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new BaseActivityInjectorFactory(component.instance, 1);
  }
}
