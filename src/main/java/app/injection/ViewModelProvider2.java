/*
 * Each get() returns a new PaymentPaypalInjectorFactory built from the held component's component
 * field, not the held component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class ViewModelProvider2 implements Provider<Object> {
  public final ApplicationComponent component;

  public ViewModelProvider2(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new PaymentPaypalInjectorFactory(this.component.component);
  }
}
