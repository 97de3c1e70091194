/*
 * Checks the MoviesBrowseFragment argument and returns a new MoviesBrowseFragmentMembersInjector
 * over the same application component. The injector is not tied to that fragment instance.
 */
package app.injection;

import app.genres.MoviesBrowseFragment;
import dagger.android.AndroidInjector;

public final class MoviesBrowseFragmentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public MoviesBrowseFragmentFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        MoviesBrowseFragment t = (MoviesBrowseFragment) association;
        // Rejects null with NullPointerException.
        t.getClass();
        return new MoviesBrowseFragmentMembersInjector(mApplicationComponent);
    }
}
