/*
 * Returns a new SplashActivityInjectorFactory on each get call, passing it the component field of
 * the application component held by this provider.
 */
package app.injection;

import javax.inject.Provider;

public final class SplashActivityInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public SplashActivityInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new SplashActivityInjectorFactory(mApplicationComponent.component);
    }
}
