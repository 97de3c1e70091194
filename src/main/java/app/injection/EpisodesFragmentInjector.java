/*
 * Builds a new EpisodesFragmentFactory from the stored application component on every get call, so
 * each caller receives its own factory while all of them share the one component.
 */
package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of EpisodesFragment. */
public final class EpisodesFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public EpisodesFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new EpisodesFragmentFactory(component);
    }
}
