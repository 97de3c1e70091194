/*
 * get creates a WatchedMoviesFragmentInjectorFactory from the kept application component each time
 * it is called, so no instance is reused across calls.
 */
package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of WatchedMoviesFragment. */
public final class WatchedMoviesFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public WatchedMoviesFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new WatchedMoviesFragmentInjectorFactory(component);
    }
}
