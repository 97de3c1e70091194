/*
 * Each get call returns a new NotificationServiceInjectorFactory constructed from the component
 * field of the application component given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class NotificationServiceInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public NotificationServiceInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new NotificationServiceInjectorFactory(mApplicationComponent.component);
    }
}
