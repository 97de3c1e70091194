/*
 * Every get returns a new NetworkPickerFragmentFactory over the held component; that factory
 * rejects a null fragment and hands back a members injector that sets the fragment's view-model
 * factory and adapter.
 */
package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of NetworkPickerFragment. */
public final class NetworkPickerFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public NetworkPickerFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new NetworkPickerFragmentFactory(component);
    }
}
