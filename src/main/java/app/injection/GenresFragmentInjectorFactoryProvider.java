/*
 * get returns a new UserProfilesInjectorFactory on every call, built from the held component's
 * component field with the fixed argument 0.
 */
package app.injection;

import javax.inject.Provider;

public final class GenresFragmentInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public GenresFragmentInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new UserProfilesInjectorFactory(mApplicationComponent.component, 0);
    }
}
