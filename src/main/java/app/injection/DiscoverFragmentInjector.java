package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of DiscoverFragment. */
public final class DiscoverFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public DiscoverFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new ProviderSwitchInjectorFactory(component, 1);
    }
}
