/*
 * Fills a SettingsActivity from one ApplicationComponent in order, taking settingsHelper and
 * playerHelper from static helpers that receive the component and the other fields from provider
 * fields.
 */
package app.injection;

import app.paging2.AppComponent;
import com.milevan.ui.settings.SettingsActivity;
import dagger.android.AndroidInjector;

public final class SettingsActivityMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public SettingsActivityMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    // Any other argument type throws ClassCastException here, before appInfo is set, and a
    // throwing provider leaves later fields unset.
    SettingsActivity target = (SettingsActivity) arg;
    target.appInfo = component.appInfoProvider.get();
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    AppComponent dependencies = component.viewModelDependenciesProvider.get();
    target.settingsHelper = ApplicationComponent.settingsHelper(component);
    target.preferencesEditor = component.sharedPreferencesEditorProvider.get();
    target.preferences = component.sharedPreferencesProvider.get();
    target.playerHelper = ApplicationComponent.playerHelper(component);
  }
}
