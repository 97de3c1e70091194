/*
 * Every get call creates a new SettingsActivityInjectorFactory, built from the component field of
 * the application component given at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class SettingsActivityInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public SettingsActivityInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new SettingsActivityInjectorFactory(mApplicationComponent.component);
    }
}
