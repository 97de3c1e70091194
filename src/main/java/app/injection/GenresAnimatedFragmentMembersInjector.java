/*
 * Gives a GenresAnimatedFragment its two injected dependencies, both taken from the application
 * component's providers in a single inject call.
 */
package app.injection;

import app.genres.GenresAnimatedFragment;
import dagger.android.AndroidInjector;

public final class GenresAnimatedFragmentMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public GenresAnimatedFragmentMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /**
     * Writes only viewModelFactory and adapter. adapter comes from the same provider that
     * MoviesBrowseFragment's injector uses.
     */
    @Override
    public final void inject(Object association) {
        // An argument that is not a GenresAnimatedFragment throws ClassCastException before either
        // field is written.
        GenresAnimatedFragment t = (GenresAnimatedFragment) association;
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.adapter = mApplicationComponent.adapter.get();
    }
}
