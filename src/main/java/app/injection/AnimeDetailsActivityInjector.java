package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of AnimeDetailsActivity. */
public final class AnimeDetailsActivityInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public AnimeDetailsActivityInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new ActivityInjectorFactory(component, 0);
    }
}
