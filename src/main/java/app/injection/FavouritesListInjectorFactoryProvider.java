/*
 * Every get call builds and returns a fresh FavouritesListInjectorFactory around the component
 * field of the application component it was constructed with.
 */
package app.injection;

import javax.inject.Provider;

public final class FavouritesListInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public FavouritesListInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new FavouritesListInjectorFactory(mApplicationComponent.component);
    }
}
