/*
 * Each get builds a StreamingDetailFragmentInjectorFactory around the application component
 * supplied to the constructor, which gives every caller its own factory over that shared
 * component.
 */
package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of StreamingDetailFragment. */
public final class StreamingDetailFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public StreamingDetailFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new StreamingDetailFragmentInjectorFactory(component);
    }
}
