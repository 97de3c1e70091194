/*
 * Fills a BaseActivity's injected fields from the component's providers when inject is called with
 * that activity.
 */
package app.injection;

import com.milevan.ui.base.BaseActivity;
import dagger.android.AndroidInjector;

public final class BaseActivityMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public BaseActivityMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // The cast throws ClassCastException for anything that is not a BaseActivity. No null check is
    // made, so a null instance fails with NullPointerException at the first field write.
    BaseActivity baseActivity = (BaseActivity) instance;
    baseActivity.appInfo = component.appInfo.get();
    baseActivity.packageInfo = component.packageInfo.get();
    // Some bindings are resolved but not kept.
    component.viewModelDependenciesProvider.get();
    baseActivity.adSettings = component.adSettings.get();
    ApplicationComponent.settingsHelper(component);
    baseActivity.historyCleaner = component.historyCleaner.get();
    baseActivity.appPreferences = component.appPreferences.get();
    baseActivity.sharedPreferences = component.sharedPreferences.get();
    baseActivity.sharedPreferencesEditor = component.sharedPreferencesEditor.get();
    // Every field is written again on each call, so injecting the same activity twice replaces
    // each value with what the providers return at that time.
    baseActivity.viewModelFactory = component.viewModelFactory.get();
  }
}
