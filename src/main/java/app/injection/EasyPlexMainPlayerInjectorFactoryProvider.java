/*
 * Creates a new EasyPlexMainPlayerInjectorFactory on every get call, passing it only the component
 * field of the held application component.
 */
package app.injection;

import javax.inject.Provider;

public final class EasyPlexMainPlayerInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public EasyPlexMainPlayerInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new EasyPlexMainPlayerInjectorFactory(mApplicationComponent.component);
    }
}
