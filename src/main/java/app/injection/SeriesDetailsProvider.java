/*
 * Returns a new SeriesDetailsFactory on each get() call, built on the stored component's instance
 * field.
 */
package app.injection;

import javax.inject.Provider;

public final class SeriesDetailsProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public SeriesDetailsProvider(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SeriesDetailsFactory(component.instance);
  }
}
