package app.injection;

import app.provider.InstanceProvider;

public final class FragmentProvider implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public FragmentProvider(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Index 1 falls to the default branch, so this factory targets UserProfiles.
   */
  @Override
  public final Object get() {
    return new UserProfilesInjectorFactory(this.component.component, 1);
  }
}
