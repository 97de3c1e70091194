/*
 * Returns a new ExoPlayerFragmentFactory on every get() call. That factory's constructor takes no
 * arguments, so nothing from the component is passed to it.
 */
package app.injection;

import javax.inject.Provider;

public final class ExoPlayerFragmentProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public ExoPlayerFragmentProvider(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ApplicationComponent instance = this.component.instance;
    return new ExoPlayerFragmentFactory();
  }
}
