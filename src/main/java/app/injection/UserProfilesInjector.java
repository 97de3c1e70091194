package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of UserProfiles. */
public final class UserProfilesInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public UserProfilesInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new UserProfilesInjectorFactory(component, 1);
    }
}
