package app.injection;

import app.data.PlayerRepository;
import app.home.ui.HomeFragment2;
import dagger.android.AndroidInjector;

public final class HomeFragment2MembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public HomeFragment2MembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  /**
   * Fills HomeFragment2 in the order below; a provider that throws stops injection and leaves
   * later fields unset.
   */
  @Override
  public final void inject(Object arg) {
    HomeFragment2 target = (HomeFragment2) arg;
    target.sliderAdapter = component.sliderAdapterProvider.get();
    target.dataSource = component.dataSourceProvider.get();
    // imageLoader is assigned from navigatorProvider, the same provider other injectors use for
    // their navigator fields.
    target.imageLoader = component.navigatorProvider.get();
    // resolved without being stored
    component.featureFlagProvider.get().booleanValue();
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    // prefs and settingsPrefs both come from sharedPreferencesProvider; whether they are the same
    // object depends on that provider.
    target.prefs = component.sharedPreferencesProvider.get();
    target.appRepository = component.viewModelDependenciesProvider.get();
    target.licenseState = component.licenseStateProvider.get();
    target.videoSource = component.videoSourceProvider.get();
    target.playerSettings = component.playerSettingsProvider.get();
    ApplicationComponent.playerHelper(component);
    target.subscriptionRepository = ApplicationComponent.settingsHelper(component);
    target.adConfig = component.stateProvider.get();
    target.prefsEditor = component.sharedPreferencesEditorProvider.get();
    target.settingsPrefs = component.sharedPreferencesProvider.get();
    // Unboxing means a null from debugFlagProvider throws NullPointerException here.
    component.debugFlagProvider.get().booleanValue();
    target.remoteConfig = component.dataProvider.get();
    target.authState = component.authStateProvider.get();
    target.adsConfig = component.configProvider.get();
    String apiBaseUrl = component.apiBaseUrlProvider.get();
    String hxfileBaseUrl = component.hxfileBaseUrlProvider.get();
    target.userProvider = component.subscriptionProvider.get();
    PlayerRepository playerRepository = component.playerRepositoryProvider.get();
    target.nativeAdUnitId = component.nativeAdUnitIdProvider.get();
    target.maxAdUnitId = component.maxAdUnitIdProvider.get();
    target.pendingTitle = component.pendingTitleProvider.get();
    target.pendingSubtitle = component.pendingSubtitleProvider.get();
    String settingKey = component.settingKeyProvider.get();
    String settingValue = component.settingValueProvider.get();
    String token = component.tokenProvider.get();
    String userId = component.userIdProvider.get();
  }
}
