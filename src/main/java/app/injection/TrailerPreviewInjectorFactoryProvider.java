package app.injection;

import di.InstanceProvider;

public final class TrailerPreviewInjectorFactoryProvider implements InstanceProvider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public TrailerPreviewInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /**
     * Builds a new factory on every get(), bound to the shared component, so no instance is reused
     * between calls.
     */
    @Override
    public final Object get() {
        return new TrailerPreviewInjectorFactory(mApplicationComponent.component);
    }
}
