/*
 * Returns a fresh PhoneAuthInjectorFactory on each get, constructed from the component field of
 * the held application component.
 */
package app.injection;

import javax.inject.Provider;

public final class PhoneAuthInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public PhoneAuthInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new PhoneAuthInjectorFactory(mApplicationComponent.component);
    }
}
