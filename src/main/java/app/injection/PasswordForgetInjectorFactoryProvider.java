/*
 * Builds a new PasswordForgetInjectorFactory on every get call, handing it the component field of
 * the application component stored at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class PasswordForgetInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public PasswordForgetInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new PasswordForgetInjectorFactory(mApplicationComponent.component);
    }
}
