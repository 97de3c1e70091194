package app.injection;

import di.InstanceProvider;

public final class EasyPlexMainPlayerInjectorFactoryProvider implements InstanceProvider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public EasyPlexMainPlayerInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /**
     * Creates a new factory per call over the shared component, with no caching.
     */
    @Override
    public final Object get() {
        return new EasyPlexMainPlayerInjectorFactory(mApplicationComponent.component);
    }
}
