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

  /**
   * Fills AnimeDetailsFragment in order; an exception from any provider stops the sequence and
   * leaves later fields unset.
   */
  @Override
  public final void inject(Object arg) {
    AnimeDetailsFragment target = (AnimeDetailsFragment) arg;
    // booleanValue() unboxes, so a null from isActiveProvider throws NullPointerException.
    target.rewardShown = component.isActiveProvider.get().booleanValue();
    target.adapter = component.relatedAdapterProvider.get();
    target.preferencesManager = component.dataProvider.get();
    target.animeRepository = ApplicationComponent.settingsHelper(component);
    target.settingsManager = component.authStateProvider.get();
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    target.preferences = component.sharedPreferencesProvider.get();
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    target.prefKey = component.nativeAdUnitIdProvider.get();
    target.defaultValue = component.maxAdUnitIdProvider.get();
    target.progressHelper = component.navigatorProvider.get();
    String title = component.pendingTitleProvider.get();
    UrlResolver resolver = component.urlResolverProvider.get();
    String subtitle = component.pendingSubtitleProvider.get();
    RelatedMediaAdapter relatedAdapter = component.relatedAdapterProvider.get();
    // getClass() on the provider result throws NullPointerException if vpnDetectedProvider yields
    // null.
    component.vpnDetectedProvider.get().getClass();
    ApplicationInfo applicationInfo = component.applicationInfoProvider.get();
    ApplicationInfo packageInfo = component.packageInfoProvider.get();
    target.userPrefs = component.subscriptionProvider.get();
    target.watchlistRepository = component.viewModelDependenciesProvider.get();
    target.profilePrefs = component.stateProvider.get();
  }
}
