/*
 * Each get() returns a new StreamingDetailsInjectorFactory built from the held component's
 * component field, not the held component.
 */
package app.injection;

import javax.inject.Provider;

public final class SessionProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public SessionProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new StreamingDetailsInjectorFactory(this.component.component);
  }
}
