/*
 * Sets four fields of a PasswordForget, in order, from one ApplicationComponent; the injector
 * field receives the component's dispatching injector from a method call rather than a provider
 * field.
 */
package app.injection;

import android.content.SharedPreferences;

import com.milevan.ui.login.PasswordForget;
import dagger.android.AndroidInjector;

public final class PasswordForgetMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public PasswordForgetMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    // A non-PasswordForget argument throws ClassCastException here, before any field is set.
    PasswordForget target = (PasswordForget) arg;
    target.injector = component.dispatchingAndroidInjector();
    SharedPreferences.Editor editor = component.sharedPreferencesEditorProvider.get();
    target.authState = component.authStateProvider.get();
    target.dataStore = component.dataProvider.get();
    target.viewModelFactory = component.viewModelFactoryProvider.get();
  }
}
