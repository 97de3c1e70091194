package app.injection;

import app.listeners.EpisodesFragment;
import dagger.android.AndroidInjector;

public final class EpisodesFragmentMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public EpisodesFragmentMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /**
     * The fields are filled in order. A null target passes the cast and throws
     * NullPointerException at the viewModelFactory write.
     */
    @Override
    public final void inject(Object association) {
        EpisodesFragment t = (EpisodesFragment) association;
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.adSettings = mApplicationComponent.adSettings.get();
        t.playerHelper = mApplicationComponent.viewModelDependenciesProvider.get();
        t.sessionManager = mApplicationComponent.sharedPreferencesProvider.get();
        t.preferences = mApplicationComponent.historyCleaner.get();
        t.playbackTracker = mApplicationComponent.appPreferences.get();
        t.sourceResolver = mApplicationComponent.preferencesCache.get();
    }
}
