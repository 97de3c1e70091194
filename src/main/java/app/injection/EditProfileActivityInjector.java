package app.injection;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

/** Hands DispatchingAndroidInjector the injector factory of EditProfileActivity. */
public final class EditProfileActivityInjector implements Provider<AndroidInjector.Factory<?>> {
    public final ApplicationComponent component;

    public EditProfileActivityInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        return new EditProfileActivityFactory(component);
    }
}
