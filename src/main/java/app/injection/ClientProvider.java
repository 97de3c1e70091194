/*
 * Each get() returns a new LanguagesFragmentInjectorFactory built from the held component's
 * component field, not the held component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class ClientProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public ClientProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new LanguagesFragmentInjectorFactory(this.component.component);
  }
}
