package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of RegistrationSucess. */
public final class RegistrationSucessInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public RegistrationSucessInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new RegistrationSucessFactory(component);
    }
}
