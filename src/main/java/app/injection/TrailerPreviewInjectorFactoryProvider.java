/*
 * Each get produces a new TrailerPreviewInjectorFactory, handing it the component field of the
 * application component supplied at construction.
 */
package app.injection;

import javax.inject.Provider;

public final class TrailerPreviewInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public TrailerPreviewInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new TrailerPreviewInjectorFactory(mApplicationComponent.component);
    }
}
