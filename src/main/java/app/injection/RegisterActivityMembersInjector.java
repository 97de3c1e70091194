/*
 * Fills a RegisterActivity with four fields. adSettings comes from adSettingsProvider, preferences
 * from appPreferencesProvider, registerViewModel from the static injectSettingsHelper, and
 * viewModelFactory from its provider.
 */
package app.injection;

import android.content.SharedPreferences;

import com.milevan.ui.register.RegisterActivity;
import dagger.android.AndroidInjector;

public final class RegisterActivityMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public RegisterActivityMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        RegisterActivity t = (RegisterActivity) association;
        SharedPreferences.Editor editor = mApplicationComponent.sharedPreferencesEditorProvider.get();
        // Casting null succeeds in Java, so a null association still triggers the provider get
        // above and only fails here with NullPointerException.
        t.getClass();
        t.adSettings = mApplicationComponent.adSettingsProvider.get();
        t.preferences = mApplicationComponent.appPreferencesProvider.get();
        t.registerViewModel = ApplicationComponent.injectSettingsHelper(mApplicationComponent);
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
    }
}
