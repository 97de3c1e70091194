/*
 * Returns a new LanguagesFragmentMembersInjector over the held component after a cast confirms a
 * LanguagesFragment; a wrong type throws ClassCastException.
 */
package app.injection;

import app.genres.LanguagesFragment;
import dagger.android.AndroidInjector;

public final class LanguagesFragmentInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public LanguagesFragmentInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((LanguagesFragment) arg).getClass();
    return new LanguagesFragmentMembersInjector(component);
  }
}
