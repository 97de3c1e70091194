package app.injection;

import app.provider.InstanceProvider;

public final class ActivityProvider implements InstanceProvider<Object> {
  public final ApplicationComponent component;

  public ActivityProvider(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Index 1 selects the ConfiigurationFirstLaunch branch of ActivityInjectorFactory.
   */
  @Override
  public final Object get() {
    return new ActivityInjectorFactory(this.component.component, 1);
  }
}
