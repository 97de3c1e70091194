package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of AnimeDetailsFragment. */
public final class AnimeDetailsFragmentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public AnimeDetailsFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new ProviderSwitchInjectorFactory(component, 0);
    }
}
