/*
 * Creates the members injector for a RegistrationSucess screen. The argument is cast and
 * null-checked, and a new RegistrationSucessMembersInjector sharing the component is returned.
 */
package app.injection;

import com.milevan.ui.register.RegistrationSucess;
import dagger.android.AndroidInjector;

public final class RegistrationSucessFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public RegistrationSucessFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        RegistrationSucess t = (RegistrationSucess) association;
        // Null input throws here before any injector is built.
        t.getClass();
        return new RegistrationSucessMembersInjector(mApplicationComponent);
    }
}
