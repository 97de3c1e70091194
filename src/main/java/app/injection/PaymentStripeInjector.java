package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of PaymentStripe. */
public final class PaymentStripeInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public PaymentStripeInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new PaymentStripeInjectorFactory(component);
    }
}
