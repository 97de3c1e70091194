/*
 * Builds a fresh StreamingFragmentInjectorFactory on every get, constructed from the component
 * field of the stored application component.
 */
package app.injection;

import javax.inject.Provider;

public final class StreamingFragmentInjectorFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public StreamingFragmentInjectorFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new StreamingFragmentInjectorFactory(mApplicationComponent.component);
    }
}
