/*
 * On every get, wraps the application component's component field in a new
 * GenresAnimatedFragmentFactory, which then builds the fragment's members injector.
 */
package app.injection;

import javax.inject.Provider;

public final class GenresAnimatedFragmentFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public GenresAnimatedFragmentFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new GenresAnimatedFragmentFactory(mApplicationComponent.component);
    }
}
