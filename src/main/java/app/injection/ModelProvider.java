/*
 * Each get() returns a new EpisodeListAdapter built with no arguments, so every call yields a
 * separate adapter that takes nothing from the component.
 */
package app.injection;

import javax.inject.Provider;

public final class ModelProvider implements Provider<Object> {
  public final ApplicationComponent component;

  public ModelProvider(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final Object get() {
    ApplicationComponent component = this.component.component;
    return new EpisodeListAdapter();
  }
}
