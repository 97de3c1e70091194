package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of PaymentDetails. */
public final class PaymentDetailsInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public PaymentDetailsInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new PaymentDetailsInjectorFactory(component);
    }
}
