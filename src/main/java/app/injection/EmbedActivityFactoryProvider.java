/*
 * Each get call returns a new EmbedActivityFactory built with the held component's component
 * field, so no factory instance is shared between calls.
 */
package app.injection;

import javax.inject.Provider;

public final class EmbedActivityFactoryProvider implements Provider<Object> {
    public final ApplicationComponent mApplicationComponent;

    public EmbedActivityFactoryProvider(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        return new EmbedActivityFactory(mApplicationComponent.component);
    }
}
