/*
 * get builds a new BaseActivityInjectorFactory from the stored application component on every call
 * and passes 0 as its second argument, so no factory instance is shared between requests.
 */
package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of BaseActivity. */
public final class BaseActivityInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public BaseActivityInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new BaseActivityInjectorFactory(component, 0);
    }
}
