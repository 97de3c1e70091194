package app.injection;

import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import dagger.android.AndroidInjector;

public final class EpisodeDetailsActivityMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public EpisodeDetailsActivityMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /**
     * boolFlag is unboxed first, so a null Boolean aborts injection before any other field is set.
     */
    @Override
    public final void inject(Object association) {
        EpisodeDetailsActivity t = (EpisodeDetailsActivity) association;
        t.boolFlag = mApplicationComponent.boolFlag.get().booleanValue();
        t.packageInfo = mApplicationComponent.packageInfo.get();
        t.applicationInfo = mApplicationComponent.applicationInfo.get();
        t.appPreferences = mApplicationComponent.appPreferences.get();
        t.historyCleaner = mApplicationComponent.historyCleaner.get();
        t.adSettings = mApplicationComponent.adSettings.get();
        t.dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
    }
}
