package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of ConfigurationFirstLaunch. */
public final class ConfigurationFirstLaunchInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public ConfigurationFirstLaunchInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new ActivityInjectorFactory(component, 1);
    }
}
