/*
 * Hands out a MoviesListViewModelMembersInjector for each UserMoviesFragment passed to create. The
 * fragment is only cast and null-checked.
 */
package app.injection;

import app.ui.favourites.UserMoviesFragment;
import dagger.android.AndroidInjector;

public final class UserMoviesFragmentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public UserMoviesFragmentFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        UserMoviesFragment t = (UserMoviesFragment) association;
        // Throws NullPointerException on null.
        t.getClass();
        return new MoviesListViewModelMembersInjector(mApplicationComponent);
    }
}
