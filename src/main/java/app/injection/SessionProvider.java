package app.injection;

import app.provider.InstanceProvider;

public final class SessionProvider implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public SessionProvider(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Each call builds a new StreamingDetailsInjectorFactory from the nested component; nothing is
   * cached between calls.
   */
  @Override
  public final Object get() {
    return new StreamingDetailsInjectorFactory(this.component.component);
  }
}
