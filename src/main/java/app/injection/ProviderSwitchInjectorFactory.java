/*
 * Builds a members injector for AnimeDetailsFragment or DiscoverFragment, chosen by the index
 * fixed at construction; the cast before each return makes a mismatched argument throw
 * ClassCastException.
 */
package app.injection;

import app.listeners.AnimeDetailsFragment;
import com.milevan.ui.search.DiscoverFragment;
import dagger.android.AndroidInjector;

public final class ProviderSwitchInjectorFactory implements AndroidInjector.Factory {
  // selects which fragment type this factory builds an injector for
  public final int index;

  public final ApplicationComponent component;

  public ProviderSwitchInjectorFactory(ApplicationComponent input, int index) {
    this.index = index;this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    // Only 0 selects AnimeDetailsFragment; every other index, negatives included, selects
    // DiscoverFragment.
    switch(this.index) {
      case 0: {
        ((AnimeDetailsFragment) arg).getClass();
        return new AnimeDetailsFragmentMembersInjector(component);
      }
      default: {
        ((DiscoverFragment) arg).getClass();
        return new DiscoverFragmentMembersInjector(component);
      }
    }
  }
}
