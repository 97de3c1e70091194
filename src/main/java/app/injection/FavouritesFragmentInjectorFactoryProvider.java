/*
 * Yields a new FavouritesFragmentInjectorFactory on every get call, built from the component field
 * of the application component passed in at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class FavouritesFragmentInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public FavouritesFragmentInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new FavouritesFragmentInjectorFactory(mApplicationComponent.component);
    }
}
