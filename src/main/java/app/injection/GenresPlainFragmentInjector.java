/*
 * Creates a GenresPlainFragmentInjectorFactory on demand: every get call wraps the same
 * application component, held since construction, in a new factory object.
 */
package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of GenresPlainFragment. */
public final class GenresPlainFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public GenresPlainFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new GenresPlainFragmentInjectorFactory(component);
    }
}
