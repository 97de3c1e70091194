/*
 * Each get() returns a new UserProfilesInjectorFactory at index 1, which serves UserProfiles,
 * built from the held component's component field.
 */
package app.injection;

import javax.inject.Provider;

public final class FragmentProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public FragmentProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new UserProfilesInjectorFactory(this.component.component, 1);
  }
}
