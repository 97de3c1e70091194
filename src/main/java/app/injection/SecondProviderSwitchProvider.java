/*
 * Builds a new ProviderSwitchInjectorFactory on each get() call with int argument 1. This is the
 * only difference from FirstProviderSwitchProvider.
 */
package app.injection;

import javax.inject.Provider;

public final class SecondProviderSwitchProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public SecondProviderSwitchProvider(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ProviderSwitchInjectorFactory(component.instance, 1);
  }
}
