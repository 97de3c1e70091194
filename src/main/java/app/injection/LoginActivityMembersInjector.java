/*
 * Fills seven LoginActivity fields from the component. These are the fields
 * BaseActivityMembersInjector stores, minus appInfo and packageInfo, plus settingsHelper, which is
 * kept here.
 */
package app.injection;

import com.milevan.ui.login.LoginActivity;
import dagger.android.AndroidInjector;

public final class LoginActivityMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public LoginActivityMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    LoginActivity loginActivity = (LoginActivity) instance;
    loginActivity.sharedPreferences = component.sharedPreferences.get();
    loginActivity.sharedPreferencesEditor = component.sharedPreferencesEditor.get();
    loginActivity.adSettings = component.adSettings.get();
    loginActivity.historyCleaner = component.historyCleaner.get();
    loginActivity.appPreferences = component.appPreferences.get();
    // settingsHelper is a static method on ApplicationComponent that takes the component. It is
    // called directly instead of being fetched from a provider field with get().
    loginActivity.settingsHelper = ApplicationComponent.settingsHelper(component);
    loginActivity.viewModelFactory = component.viewModelFactory.get();
  }
}
