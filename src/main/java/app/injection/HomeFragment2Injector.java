/*
 * get returns a new HomeFragment2InjectorFactory for the component passed in at construction, so
 * the provider holds nothing but that component reference.
 */
package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of HomeFragment2. */
public final class HomeFragment2Injector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public HomeFragment2Injector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new HomeFragment2InjectorFactory(component);
    }
}
