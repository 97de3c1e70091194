/*
 * Fills the fields and setters of an AnimeDetailsFragment from the providers and static helpers of
 * one ApplicationComponent, in a fixed order. The argument must be an AnimeDetailsFragment, or the
 * cast throws ClassCastException before any field is set. A provider that throws leaves every
 * later field unset.
 */
package app.injection;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.listeners.AnimeDetailsFragment;
import app.resolver.UrlResolver;
import app.ui.handlers.RelatedMediaAdapter;
import dagger.android.AndroidInjector;

public final class AnimeDetailsFragmentMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public AnimeDetailsFragmentMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    AnimeDetailsFragment target = (AnimeDetailsFragment) arg;
    // isActiveProvider yields a boxed Boolean that is unboxed here, so a null value throws
    // NullPointerException and nothing after this line is injected.
    target.setRewardShown(component.isActiveProvider.get().booleanValue());
    target.setAdapter(component.relatedMediaAdapterProvider.get());
    target.preferencesManager = component.dataProvider.get();
    target.setAnimeRepository(ApplicationComponent.injectSettingsHelper(component));
    target.settingsManager = component.authStateProvider.get();
    target.setViewModelFactory(component.viewModelFactory.get());
    target.preferences = component.sharedPreferencesProvider.get();
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    target.setPrefKey(component.prefKey.get());
    target.setDefaultValue(component.prefDefault.get());
    target.progressHelper = component.navigatorProvider.get();
    UrlResolver resolver = component.urlResolverProvider.get();
    RelatedMediaAdapter relatedAdapter = component.relatedAdapterProvider.get();
    component.vpnDetectedProvider.get().getClass();
    Object applicationInfo = component.applicationInfoProvider.get();
    ApplicationInfo packageInfo = component.packageInfoProvider.get();
    target.setWatchlistRepository(component.viewModelDependenciesProvider.get());
    target.profilePrefs = component.preferencesCacheProvider.get();
    target.userPrefs = component.subscriptionProvider.get();
    // subscriptionManager and authManager reuse the objects already stored in userPrefs and
    // settingsManager instead of calling providers again, so these two lines must stay after those
    // assignments or they would copy whatever the fields held before.
    target.subscriptionManager = target.userPrefs;
    target.authManager = target.settingsManager;
  }
}
