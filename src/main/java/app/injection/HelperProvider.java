/*
 * Each get() returns a new PlayerTargetInjectorFactory built from the held component's component
 * field, not the held component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class HelperProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public HelperProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new PlayerTargetInjectorFactory(this.component.component);
  }
}
