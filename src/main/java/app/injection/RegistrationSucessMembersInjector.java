/*
 * Injects a single field, preferences, into a RegistrationSucess from appPreferencesProvider on
 * the application component. inject touches nothing else on the instance.
 */
package app.injection;

import com.milevan.ui.register.RegistrationSucess;
import dagger.android.AndroidInjector;

public final class RegistrationSucessMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public RegistrationSucessMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        RegistrationSucess t = (RegistrationSucess) association;
        t.preferences = mApplicationComponent.appPreferencesProvider.get();
    }
}
