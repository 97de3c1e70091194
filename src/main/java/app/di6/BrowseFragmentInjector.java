/*
 * Provider for the dispatching injector map. Each get() creates a new
 * BrowseFragmentInjectorFactory bound to the single application component this provider holds.
 */
package app.di6;

import app.injection.BrowseFragmentInjectorFactory;
import app.injection.ApplicationComponent;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of BrowseFragment. */
public final class BrowseFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public BrowseFragmentInjector(ApplicationComponent component, int id) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new BrowseFragmentInjectorFactory(component);
    }
}
