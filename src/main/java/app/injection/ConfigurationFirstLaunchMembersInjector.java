/*
 * Wires a ConfiigurationFirstLaunch screen with its language adapter, app preferences and
 * preferences editor, all taken from the component.
 */
package app.injection;

import com.milevan.ui.splash.ConfiigurationFirstLaunch;
import dagger.android.AndroidInjector;

public final class ConfigurationFirstLaunchMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public ConfigurationFirstLaunchMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    ConfiigurationFirstLaunch configiigurationFirstLaunch = (ConfiigurationFirstLaunch) instance;
    configiigurationFirstLaunch.adapter = component.languageAdapter.get();
    configiigurationFirstLaunch.appPreferences = component.appPreferences.get();
    // Resolved but not kept.
    component.sharedPreferences.get();
    // The editor is kept even though the sharedPreferences value fetched just before it is not.
    // The editor comes from its own provider, sharedPreferencesEditor.
    configiigurationFirstLaunch.preferencesEditor = component.sharedPreferencesEditor.get();
  }
}
