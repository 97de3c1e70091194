package app.di6;

import app.injection.UserProfilesInjectorFactory;
import app.injection.ApplicationComponent;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of GenresFragment. */
public final class GenresFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public GenresFragmentInjector(ApplicationComponent component, int id) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new UserProfilesInjectorFactory(component, 0);
    }
}
