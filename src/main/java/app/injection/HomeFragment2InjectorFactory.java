/*
 * Returns a new HomeFragment2MembersInjector over the held component once a cast confirms a
 * HomeFragment2; otherwise ClassCastException, or NullPointerException on null.
 */
package app.injection;

import app.home.ui.HomeFragment2;
import dagger.android.AndroidInjector;

public final class HomeFragment2InjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public HomeFragment2InjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((HomeFragment2) arg).getClass();
    return new HomeFragment2MembersInjector(component);
  }
}
