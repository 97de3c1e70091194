/*
 * Returns a new SwitchingActivityInjectorFactory with second argument 1 on each get. That argument
 * is what differs from FirstSwitchingActivityInjectorFactoryProvider, which passes 0.
 */
package app.injection;

import javax.inject.Provider;

public final class SecondSwitchingActivityInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public SecondSwitchingActivityInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new SwitchingActivityInjectorFactory(mApplicationComponent.component, 1);
    }
}
