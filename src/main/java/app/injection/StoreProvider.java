/*
 * Each get() returns a new PaymentInjectorFactory built from the held component's component field,
 * not the held component.
 */
package app.injection;

import javax.inject.Provider;

public final class StoreProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public StoreProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new PaymentInjectorFactory(this.component.component);
  }
}
