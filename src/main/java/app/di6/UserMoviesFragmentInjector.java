/*
 * Provider for the dispatching injector map. Each get() creates a new UserMoviesFragmentFactory
 * bound to the single application component this provider holds.
 */
package app.di6;

import app.injection.UserMoviesFragmentFactory;
import app.injection.ApplicationComponent;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of UserMoviesFragment. */
public final class UserMoviesFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public UserMoviesFragmentInjector(ApplicationComponent component, int id) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new UserMoviesFragmentFactory(component);
    }
}
