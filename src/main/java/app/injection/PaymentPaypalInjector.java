package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of PaymentPaypal. */
public final class PaymentPaypalInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public PaymentPaypalInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new PaymentPaypalInjectorFactory(component);
    }
}
