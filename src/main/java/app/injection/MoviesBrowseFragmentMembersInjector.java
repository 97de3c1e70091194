/*
 * Fills a MoviesBrowseFragment's view-model factory and adapter fields from providers on the
 * application component, and asks each provider again on every inject call.
 */
package app.injection;

import app.genres.MoviesBrowseFragment;
import app.paging2.AppComponent;
import dagger.android.AndroidInjector;

public final class MoviesBrowseFragmentMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public MoviesBrowseFragmentMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /**
     * Only viewModelFactory and adapter land on the activity. A null target throws
     * NullPointerException at the first write.
     */
    @Override
    public final void inject(Object association) {
        // A target of any other type fails here with ClassCastException before any field is
        // written.
        MoviesBrowseFragment t = (MoviesBrowseFragment) association;
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        AppComponent dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
        t.adapter = mApplicationComponent.adapter.get();
    }
}
