package app.injection;

import app.provider.InstanceProvider;

public final class ServiceProvider implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public ServiceProvider(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Each call creates a new ServiceInjectorFactory bound to the nested component.
   */
  @Override
  public final Object get() {
    return new ServiceInjectorFactory(this.component.component);
  }
}
