/*
 * Each get call returns a fresh FavouriteMoviesFragmentInjectorFactory over the application
 * component given at construction; the provider keeps no other state, so repeated calls differ
 * only in the instance returned.
 */
package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of FavouriteMoviesFragment. */
public final class FavouriteMoviesFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public FavouriteMoviesFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new FavouriteMoviesFragmentInjectorFactory(component);
    }
}
