package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of EmbedActivity. */
public final class EmbedActivityInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public EmbedActivityInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new EmbedActivityFactory(component);
    }
}
