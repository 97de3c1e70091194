/*
 * Hands out a new ActivityInjectorFactory on every get call, built from the held component's
 * component field with the fixed second argument 0.
 */
package app.injection;

import javax.inject.Provider;

public final class ActivityInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public ActivityInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new ActivityInjectorFactory(mApplicationComponent.component, 0);
    }
}
