/*
 * Fills eight fields of a SettingsFragment from one ApplicationComponent, in order; the three
 * cleaner fields use dataProvider, authStateProvider and subscriptionProvider, the providers
 * AnimeDetailsFragment takes preferencesManager, settingsManager and userPrefs from.
 */
package app.injection;

import app.settings2.SettingsFragment;
import dagger.android.AndroidInjector;

public final class SettingsFragmentMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public SettingsFragmentMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    // A wrong argument type throws ClassCastException here, and a throwing provider leaves later
    // fields unset.
    SettingsFragment target = (SettingsFragment) arg;
    target.downloadCleaner = component.dataProvider.get();
    target.cacheCleaner = component.authStateProvider.get();
    target.historyCleaner = component.subscriptionProvider.get();
    // loginStore and sessionStore come from static ApplicationComponent helpers rather
    // than provider fields.
    target.loginStore = ApplicationComponent.injectSettingsHelper(component);
    target.editor = component.sharedPreferencesEditorProvider.get();
    target.prefs = component.sharedPreferencesProvider.get();
    target.sessionStore = ApplicationComponent.injectPlayerHelper(component);
    target.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
