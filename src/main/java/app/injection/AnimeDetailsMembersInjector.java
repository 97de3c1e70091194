/*
 * Fills an AnimeDetailsActivity from one ApplicationComponent's providers and static helpers, one
 * field at a time in order. A non-matching argument throws ClassCastException at the cast, and a
 * provider that throws leaves the later fields unset.
 */
package app.injection;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.milevan.ui.animes.AnimeDetailsActivity;
import dagger.android.AndroidInjector;

public final class AnimeDetailsMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public AnimeDetailsMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    AnimeDetailsActivity target = (AnimeDetailsActivity) arg;
    target.episodeAdapter = component.episodeAdapterProvider.get();
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    // dataStore comes from a static ApplicationComponent call that takes the whole component, not
    // from a provider field.
    target.dataStore = ApplicationComponent.settingsHelper(component);
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    target.stateStore = component.stateProvider.get();
    target.userPreferences = component.relatedAdapterProvider.get();
    target.navigator = component.navigatorProvider.get();
    // This value and the booleanTwoProvider value below are both unboxed Booleans, so a null from
    // either provider throws NullPointerException.
    target.setActive(component.isActiveProvider.get().booleanValue());
    target.preferences = component.sharedPreferencesProvider.get();
    target.repository = component.adSettingsProvider.get();
    target.appConfig = component.dataProvider.get();
    // watchState gets the same object as appConfig, read back from the field just set, so this
    // line must follow the dataProvider assignment.
    target.watchState = target.appConfig;
    target.subscription = component.subscriptionProvider.get();
    ApplicationInfo packageInfo = component.packageInfoProvider.get();
    target.apiService = component.viewModelDependenciesProvider.get();
    target.setVpnDetected(component.booleanTwoProvider.get().booleanValue());
    target.setSnifferAppInfo(component.applicationInfoTwoProvider.get());
    target.playerSettings = component.playerSettingsProvider.get();
  }
}
