/*
 * Returns a newly created FavouritesScreenInjectorFactory on each get, passing it the component
 * field of the application component held since construction.
 */
package app.injection;

import javax.inject.Provider;

public final class FavouritesScreenInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public FavouritesScreenInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new FavouritesScreenInjectorFactory(mApplicationComponent.component);
    }
}
