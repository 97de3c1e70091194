/*
 * Returns a new WatchedMoviesFragmentMembersInjector over the held component after a cast confirms
 * a WatchedMoviesFragment; a wrong type throws ClassCastException.
 */
package app.injection;

import app.ui.favourites.WatchedMoviesFragment;
import dagger.android.AndroidInjector;

public final class WatchedMoviesFragmentInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public WatchedMoviesFragmentInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((WatchedMoviesFragment) arg).getClass();
    return new WatchedMoviesFragmentMembersInjector(component);
  }
}
