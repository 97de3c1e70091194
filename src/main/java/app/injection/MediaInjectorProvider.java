/*
 * Returns a new MediaInjectorFactory on each get() call, built on the stored component's instance
 * field.
 */
package app.injection;

import javax.inject.Provider;

public final class MediaInjectorProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public MediaInjectorProvider(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new MediaInjectorFactory(component.instance);
  }
}
