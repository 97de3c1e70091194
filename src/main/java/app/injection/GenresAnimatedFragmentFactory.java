/*
 * Creates a GenresAnimatedFragmentMembersInjector for a GenresAnimatedFragment. The fragment is
 * only cast and null-checked, and the injector shares this factory's application component.
 */
package app.injection;

import app.genres.GenresAnimatedFragment;
import dagger.android.AndroidInjector;

public final class GenresAnimatedFragmentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public GenresAnimatedFragmentFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        GenresAnimatedFragment t = (GenresAnimatedFragment) association;
        // Null input throws NullPointerException here.
        t.getClass();
        return new GenresAnimatedFragmentMembersInjector(mApplicationComponent);
    }
}
