package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of NotificationManager. */
public final class NotificationManagerInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public NotificationManagerInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new NotificationManagerInjectorFactory(component);
    }
}
