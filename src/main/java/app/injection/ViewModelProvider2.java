package app.injection;

import app.provider.InstanceProvider;

public final class ViewModelProvider2 implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public ViewModelProvider2(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Each call returns a new PaymentPaypalInjectorFactory built from the nested component.
   */
  @Override
  public final Object get() {
    return new PaymentPaypalInjectorFactory(this.component.component);
  }
}
