package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of EasyPlexMainPlayer. */
public final class EasyPlexMainPlayerInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public EasyPlexMainPlayerInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new EasyPlexMainPlayerInjectorFactory(component);
    }
}
