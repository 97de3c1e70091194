/*
 * Each get returns a newly built NetworksFragmentFactory that wraps the application component
 * stored at construction; the provider caches nothing between calls.
 */
package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of NetworksFragment. */
public final class NetworksFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public NetworksFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new NetworksFragmentFactory(component);
    }
}
