package app.injection;

import javax.inject.Provider;

public final class ProfileProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public ProfileProvider(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Each call returns a new ProfileActivityFactory bound to the nested component.
   */
  @Override
  public final Object get() {
    return new ProfileActivityFactory(this.component.component);
  }
}
