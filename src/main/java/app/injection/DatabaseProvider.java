/*
 * Each get() returns a new FavouritesInjectorFactory built from the held component's component
 * field, not the held component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class DatabaseProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public DatabaseProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new FavouritesInjectorFactory(this.component.component);
  }
}
