package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of GenresSectionBinding. */
public final class GenresSectionBindingInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public GenresSectionBindingInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new GenresSectionBindingFactory(component);
    }
}
