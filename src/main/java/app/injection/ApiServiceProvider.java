/*
 * Each get() returns a new ProfileFragmentInjectorFactory built from the held component's
 * component field rather than the held component.
 */
package app.injection;

import javax.inject.Provider;

public final class ApiServiceProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public ApiServiceProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new ProfileFragmentInjectorFactory(this.component.component);
  }
}
