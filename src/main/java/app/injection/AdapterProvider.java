/*
 * Each get() returns a new PlayerActivityInjectorFactory built from the held component's component
 * field, not the held component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class AdapterProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public AdapterProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new PlayerActivityInjectorFactory(this.component.component);
  }
}
