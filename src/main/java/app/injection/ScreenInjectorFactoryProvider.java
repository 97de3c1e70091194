/*
 * Returns a new ScreenInjectorFactory on each get() call, built on the stored component's instance
 * field.
 */
package app.injection;

import javax.inject.Provider;

public final class ScreenInjectorFactoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public ScreenInjectorFactoryProvider(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ScreenInjectorFactory(component.instance);
  }
}
