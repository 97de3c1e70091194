/*
 * Injects seven dependencies into an EpisodesFragment. It reads the Provider-suffixed variants
 * adSettingsProvider, historyCleanerProvider, appPreferencesProvider and preferencesCacheProvider.
 * Injectors such as EpisodeDetailsActivityMembersInjector read adSettings, historyCleaner,
 * appPreferences and preferencesCache instead, so switching a field to the other provider changes
 * where its value comes from.
 */
package app.injection;

import app.listeners.EpisodesFragment;
import dagger.android.AndroidInjector;

public final class EpisodesFragmentMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public EpisodesFragmentMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        EpisodesFragment t = (EpisodesFragment) association;
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.settingsManager = mApplicationComponent.adSettingsProvider.get();
        t.tmdbApi = mApplicationComponent.viewModelDependenciesProvider.get();
        t.preferences = mApplicationComponent.sharedPreferencesProvider.get();
        t.sharedPrefManager = mApplicationComponent.historyCleanerProvider.get();
        t.appPreferences = mApplicationComponent.appPreferencesProvider.get();
        t.roomCache = mApplicationComponent.preferencesCacheProvider.get();
    }
}
