/*
 * Builds a new ProviderSwitchInjectorFactory on each get() call with int argument 0.
 * SecondProviderSwitchProvider differs only by passing 1.
 */
package app.injection;

import javax.inject.Provider;

public final class FirstProviderSwitchProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public FirstProviderSwitchProvider(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ProviderSwitchInjectorFactory(component.instance, 0);
  }
}
