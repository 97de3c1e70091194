package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of UserDevicesManagement. */
public final class UserDevicesManagementInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public UserDevicesManagementInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new ActivityInjectorFactory(component, 2);
    }
}
