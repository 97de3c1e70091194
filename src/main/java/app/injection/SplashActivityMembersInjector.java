/*
 * Fills a SplashActivity from one ApplicationComponent in order, mixing provider fields with the
 * static playerHelper call for rootBinding.
 */
package app.injection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.milevan.ui.splash.SplashActivity;
import dagger.android.AndroidInjector;


public final class SplashActivityMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public SplashActivityMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    SplashActivity target = (SplashActivity) arg;
    target.rootBinding = ApplicationComponent.playerHelper(component);
    target.appSettings = component.dataProvider.get();
    target.config = component.configProvider.get();
    target.viewModelFactory = component.viewModelFactoryProvider.get();
    // applicationInfo uses applicationInfoTwoProvider, the provider AnimeDetailsActivity's sniffer
    // app info comes from, not applicationInfoProvider.
    target.applicationInfo = component.applicationInfoTwoProvider.get();
    // vpnDetected is unboxed from the provider's Boolean, so a null value throws
    // NullPointerException and leaves preferences, the editor, appHelper and settingsStore unset.
    target.vpnDetected = component.vpnDetectedProvider.get().booleanValue();
    target.preferences = component.sharedPreferencesProvider.get();
    target.preferencesEditor = component.sharedPreferencesEditorProvider.get();
    target.appHelper = component.playerSettingsProvider.get();
    FirebaseRemoteConfig configRemoter = component.remoteConfigProvider.get();
    target.settingsStore = component.settingsStoreProvider.get();
  }
}
