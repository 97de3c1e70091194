/*
 * Gives an UpcomingTitlesActivity three fields: a dispatching injector from the component's
 * dispatchingAndroidInjector method, repository from appPreferences, and viewModelFactory.
 */
package app.injection;

import com.milevan.ui.upcoming.UpcomingTitlesActivity;
import dagger.android.AndroidInjector;

public final class UpcomingTitlesActivityMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public UpcomingTitlesActivityMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        UpcomingTitlesActivity t = (UpcomingTitlesActivity) association;
        // androidInjector is set first and comes from a method call on the component rather than
        // from a provider field.
        t.androidInjector = mApplicationComponent.dispatchingAndroidInjector();
        t.repository = mApplicationComponent.appPreferences.get();
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
    }
}
