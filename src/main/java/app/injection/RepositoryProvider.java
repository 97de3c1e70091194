package app.injection;

import app.provider.InstanceProvider;

public final class RepositoryProvider implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public RepositoryProvider(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Each call returns a new PlayerInjectorFactory built from the nested component.
   */
  @Override
  public final Object get() {
    return new PlayerInjectorFactory(this.component.component);
  }
}
