/*
 * Injects a CastDetailsActivity. SwitchingActivityInjectorFactory reaches this class when its type
 * is 0. Only viewModelFactory is stored, and each other binding is fetched once per call and
 * dropped.
 */
package app.injection;

import com.milevan.ui.casts.CastDetailsActivity;
import dagger.android.AndroidInjector;

public final class CastDetailsMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public CastDetailsMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    CastDetailsActivity castDetailsActivity = (CastDetailsActivity) instance;
    // This is the only field written. The get() calls below still run their providers, so removing
    // them would skip whatever those providers do on each call.
    castDetailsActivity.viewModelFactory = component.viewModelFactory.get();
    // Some bindings are resolved but not kept.
    component.sharedPreferences.get();
    component.sharedPreferencesEditor.get();
    component.appPreferences.get();
    ApplicationComponent.playerHelper(component);
    ApplicationComponent.settingsHelper(component);
    component.viewModelDependenciesProvider.get();
    component.apiKey.get();
    component.historyCleaner.get();
    component.adSettings.get();
  }
}
