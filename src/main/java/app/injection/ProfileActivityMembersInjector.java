package app.injection;

import app.genres.ProfileActivity;
import app.paging2.AppComponent;
import dagger.android.AndroidInjector;

public final class ProfileActivityMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public ProfileActivityMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /**
     * Only viewModelFactory and adapter land on the activity. A null target throws
     * NullPointerException at the first write.
     */
    @Override
    public final void inject(Object association) {
        ProfileActivity t = (ProfileActivity) association;
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        AppComponent dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
        t.adapter = mApplicationComponent.adapter.get();
    }
}
