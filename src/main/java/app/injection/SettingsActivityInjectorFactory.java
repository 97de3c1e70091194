/*
 * Returns a new SettingsActivityMembersInjector over the held component after a cast confirms a
 * SettingsActivity; a wrong type throws ClassCastException, null NullPointerException.
 */
package app.injection;

import com.milevan.ui.settings.SettingsActivity;
import dagger.android.AndroidInjector;

public final class SettingsActivityInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public SettingsActivityInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((SettingsActivity) arg).getClass();
    return new SettingsActivityMembersInjector(component);
  }
}
