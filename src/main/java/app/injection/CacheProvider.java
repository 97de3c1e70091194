/*
 * Each get() returns a new CacheInjectorFactory built from the held component's component field,
 * not the held component.
 */
package app.injection;

import javax.inject.Provider;

public final class CacheProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public CacheProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new CacheInjectorFactory(this.component.component);
  }
}
