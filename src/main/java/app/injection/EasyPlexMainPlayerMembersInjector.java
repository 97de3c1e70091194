/*
 * Fills an EasyPlexMainPlayer's dependency fields in a single inject call, taking each value from
 * a provider held by the application component. Several fields are fed by providers with a
 * different name: cacheManager from adSettings, repository from viewModelDependenciesProvider and
 * appSettings from videoSourceProvider.
 */
package app.injection;

import prefs.AppPreferences;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import dagger.android.AndroidInjector;

public final class EasyPlexMainPlayerMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public EasyPlexMainPlayerMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        // An object that is not an EasyPlexMainPlayer makes this cast throw ClassCastException
        // before any field is written.
        EasyPlexMainPlayer t = (EasyPlexMainPlayer) association;
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.preferences = mApplicationComponent.sharedPreferencesProvider.get();
        t.historyCleaner = mApplicationComponent.historyCleaner.get();
        t.preferencesCache = mApplicationComponent.preferencesCache.get();
        t.appPreferences = mApplicationComponent.appPreferences.get();
        ApplicationComponent.injectPlayerHelper(mApplicationComponent);
        AppPreferences appPreferences = mApplicationComponent.appPreferences.get();
        t.cacheManager = mApplicationComponent.adSettings.get();
        t.prefsEditor = mApplicationComponent.sharedPreferencesEditorProvider.get();
        t.repository = mApplicationComponent.viewModelDependenciesProvider.get();
        t.appSettings = mApplicationComponent.videoSourceProvider.get();
    }
}
