/*
 * Returns a new SettingsFragmentMembersInjector over the held component after a cast confirms a
 * SettingsFragment; a wrong type throws ClassCastException.
 */
package app.injection;

import app.settings2.SettingsFragment;
import dagger.android.AndroidInjector;

public final class SettingsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public SettingsFragmentInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((SettingsFragment) arg).getClass();
    return new SettingsFragmentMembersInjector(component);
  }
}
