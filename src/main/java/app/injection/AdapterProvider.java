package app.injection;

import app.provider.InstanceProvider;

public final class AdapterProvider implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public AdapterProvider(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Each call returns a new PlayerActivityInjectorFactory built from the nested component.
   */
  @Override
  public final Object get() {
    return new PlayerActivityInjectorFactory(this.component.component);
  }
}
