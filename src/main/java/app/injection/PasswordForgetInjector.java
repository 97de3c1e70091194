package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of PasswordForget. */
public final class PasswordForgetInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public PasswordForgetInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new PasswordForgetInjectorFactory(component);
    }
}
