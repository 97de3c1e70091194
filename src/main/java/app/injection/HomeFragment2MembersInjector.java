/*
 * Fills a HomeFragment2 partly from ApplicationComponent providers and partly with objects built
 * on the spot, several of which wrap the shared SharedPreferences. Fields are set in order, so a
 * failing provider or constructor leaves the later ones unset.
 */
package app.injection;

import app.home.ui.HomeFragment2;
import app.paging2.AuthRepository;
import app.util3.ImageLoader;
import app.util3.LicenseState;
import jb.EventHelper;
import mb.AdsManager;
import mb.StatusManager;
import wc.MenuHandler;
import dagger.android.AndroidInjector;
import mb.TokenManager;
import mb.AuthManager;
import app.di3.SettingsManagerProvider;

public final class HomeFragment2MembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public HomeFragment2MembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    HomeFragment2 target = (HomeFragment2) arg;
    // EventHelper, ImageLoader and MenuHandler are created fresh on each injection rather than
    // taken from the component.
    target.eventHelper = new EventHelper();
    target.mediaHelper = component.castViewModelProvider.get();
    target.imageLoader = new ImageLoader();
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    target.prefs = component.sharedPreferencesProvider.get();
    target.appRepository = component.viewModelDependenciesProvider.get();
    ApplicationComponent.playerHelper(component);
    // A fresh state: no licence type, no match. Only the licence server's answer can change it.
    target.licenseState = new LicenseState();
    target.userRepository = ApplicationComponent.injectSettingsHelper(component);
    target.subscriptionRepository = new MenuHandler();
    target.authRepository = new AuthRepository(component.serviceLocatorProvider.get());
    // AdsManager, TokenManager, StatusManager and AuthManager are each built over a separate
    // sharedPreferencesProvider.get() call; prefs and settingsPrefs read the same provider.
    target.adsManager = new AdsManager(component.sharedPreferencesProvider.get());
    target.prefsEditor = component.sharedPreferencesEditorProvider.get();
    target.settingsPrefs = component.sharedPreferencesProvider.get();
    // The remote config comes from a new SettingsManagerProvider given its own AppProvidersModule
    // and the component's applicationProvider, not from a provider field on the component.
    target.remoteConfig = new SettingsManagerProvider(new app.di3.AppProvidersModule(), component.applicationProvider).get();
    target.authState = new TokenManager(component.sharedPreferencesProvider.get());
    target.statusManager = new StatusManager(component.sharedPreferencesProvider.get());
    target.userProvider = new AuthManager(component.sharedPreferencesProvider.get());
  }
}
