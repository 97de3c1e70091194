package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of Payment. */
public final class PaymentInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public PaymentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new PaymentInjectorFactory(component);
    }
}
