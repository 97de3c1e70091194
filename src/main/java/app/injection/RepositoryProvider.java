/*
 * Each get() returns a new PlayerInjectorFactory built from the held component's component field,
 * not the held component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public RepositoryProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new PlayerInjectorFactory(this.component.component);
  }
}
