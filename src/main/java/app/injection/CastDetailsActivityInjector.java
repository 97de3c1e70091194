package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of CastDetailsActivity. */
public final class CastDetailsActivityInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public CastDetailsActivityInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new SwitchingActivityInjectorFactory(component, 0);
    }
}
