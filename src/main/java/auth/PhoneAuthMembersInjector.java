/*
 * Fills a PhoneAuthActivity's injected fields from the application component. The repository comes
 * through the component's static helper and the preferences from its provider. Any other instance
 * fails the cast with ClassCastException.
 */
package auth;

import app.injection.ApplicationComponent;
import com.milevan.ui.users.PhoneAuthActivity;
import dagger.android.AndroidInjector;

public final class PhoneAuthMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public PhoneAuthMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        PhoneAuthActivity target = (PhoneAuthActivity) instance;
        target.repository = ApplicationComponent.injectSettingsHelper(component);
        target.appPreferences = component.appPreferencesProvider.get();
    }
}
