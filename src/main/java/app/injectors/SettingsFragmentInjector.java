/*
 * Lives in app.injectors but builds app.injection's SettingsFragmentInjectorFactory: a new one
 * over the stored application component on every get call.
 */
package app.injectors;

import app.injection.SettingsFragmentInjectorFactory;
import app.injection.ApplicationComponent;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of SettingsFragment. */
public final class SettingsFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public SettingsFragmentInjector(ApplicationComponent component, int id) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new SettingsFragmentInjectorFactory(component);
    }
}
