/*
 * Returns a new SwitchingActivityInjectorFactory with second argument 0 on each get.
 * SecondSwitchingActivityInjectorFactoryProvider builds the same type with 1, so that number is
 * what separates the two.
 */
package app.injection;

import javax.inject.Provider;

public final class FirstSwitchingActivityInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public FirstSwitchingActivityInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new SwitchingActivityInjectorFactory(mApplicationComponent.component, 0);
    }
}
