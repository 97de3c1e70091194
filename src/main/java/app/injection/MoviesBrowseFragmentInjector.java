package app.injection;

import javax.inject.Provider;

public final class MoviesBrowseFragmentInjector implements Provider<Object> {
  public final ApplicationComponent component;

  public MoviesBrowseFragmentInjector(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Each call returns a new MoviesBrowseFragmentFactory bound to the nested component.
   */
  @Override
  public final Object get() {
    return new MoviesBrowseFragmentFactory(this.component.component);
  }
}
