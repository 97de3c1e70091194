/*
 * Each get() returns a new EpisodeDetailsActivityFactory built from the held component's component
 * field, not the held component itself.
 */
package app.injection;

import javax.inject.Provider;

public final class ConfigProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public ConfigProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    return new EpisodeDetailsActivityFactory(this.component.component);
  }
}
