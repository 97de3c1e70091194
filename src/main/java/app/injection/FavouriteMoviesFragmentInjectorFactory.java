/*
 * Returns a new FavouriteMoviesFragmentMembersInjector over the held component once a cast
 * confirms the argument is a FavouriteMoviesFragment; a wrong type throws ClassCastException and
 * null throws NullPointerException.
 */
package app.injection;

import app.ui.favourites.FavouriteMoviesFragment;
import dagger.android.AndroidInjector;

public final class FavouriteMoviesFragmentInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public FavouriteMoviesFragmentInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((FavouriteMoviesFragment) arg).getClass();
    return new FavouriteMoviesFragmentMembersInjector(component);
  }
}
