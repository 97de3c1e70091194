/*
 * Builds the members injector for a MovieDetailFragment. create checks the instance and then
 * returns a new AppSettingsActivityMembersInjector that shares this factory's application
 * component.
 */
package app.injection;

import ads.MovieDetailFragment;
import dagger.android.AndroidInjector;

public final class AppSettingsActivityFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public AppSettingsActivityFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        MovieDetailFragment t = (MovieDetailFragment) association;
        // getClass throws NullPointerException on null, so a missing instance fails before an
        // injector exists. The returned injector never receives t.
        t.getClass();
        return new AppSettingsActivityMembersInjector(mApplicationComponent);
    }
}
