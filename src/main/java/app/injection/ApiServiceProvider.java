package app.injection;

import app.provider.InstanceProvider;

public final class ApiServiceProvider implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public ApiServiceProvider(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Each call returns a new ProfileFragmentInjectorFactory built from the nested component.
   */
  @Override
  public final Object get() {
    return new ProfileFragmentInjectorFactory(this.component.component);
  }
}
