/*
 * Each get() returns a new ServiceInjectorFactory built from the held component's component field,
 * not the held component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class ServiceProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public ServiceProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new ServiceInjectorFactory(this.component.component);
  }
}
