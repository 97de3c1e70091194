/*
 * Checks by cast that the argument is a BrowseFragment, throwing ClassCastException otherwise or
 * NullPointerException on null, then returns a new BrowseFragmentMembersInjector over the held
 * component.
 */
package app.injection;

import app.genres.BrowseFragment;
import dagger.android.AndroidInjector;

public final class BrowseFragmentInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public BrowseFragmentInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((BrowseFragment) arg).getClass();
    return new BrowseFragmentMembersInjector(component);
  }
}
