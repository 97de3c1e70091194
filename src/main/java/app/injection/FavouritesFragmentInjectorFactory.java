/*
 * Accepts only a non-null FavouritesFragment and answers with a g_2 built on the stored component,
 * returned as the AndroidInjector.
 */
package app.injection;

import app.ui.favourites.FavouritesFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import org.jsoup.parser.g_2;

public final class FavouritesFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public FavouritesFragmentInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Wrong types and null both fail here.
    Objects.requireNonNull((FavouritesFragment) instance);
    return new g_2(component);
  }
}
