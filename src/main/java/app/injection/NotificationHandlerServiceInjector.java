package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of NotificationHandlerService. */
public final class NotificationHandlerServiceInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public NotificationHandlerServiceInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new NotificationServiceInjectorFactory(component);
    }
}
