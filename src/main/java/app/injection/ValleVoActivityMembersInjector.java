/*
 * Sets nine dependency fields on a ValleVoActivity from the application component in one inject
 * call. favoriteRepository is the only field filled by a static call,
 * ApplicationComponent.settingsHelper, whereas SeriesDetailsMembersInjector uses
 * injectSettingsHelper for its favoriteRepository. The method ends with the static
 * injectPlayerHelper.
 */
package app.injection;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import app.paging2.AppComponent;
import com.milevan.ui.vallevo.ValleVoActivity;
import dagger.android.AndroidInjector;

public final class ValleVoActivityMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public ValleVoActivityMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /** Fills the series detail activity with the fields it declares. */
    @Override
    public final void inject(Object association) {
        // An argument that is not a ValleVoActivity fails the cast with ClassCastException before
        // any provider is read.
        ValleVoActivity t = (ValleVoActivity) association;
        t.relatedAdapter = mApplicationComponent.relatedAdapter.get();
        t.preferencesCache = mApplicationComponent.preferencesCache.get();
        ApplicationInfo applicationInfo = mApplicationComponent.applicationInfo.get();
        t.dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
        t.appPreferences = mApplicationComponent.appPreferences.get();
        t.adSettings = mApplicationComponent.adSettings.get();
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.sharedPreferences = mApplicationComponent.sharedPreferencesProvider.get();
        t.historyCleaner = mApplicationComponent.historyCleaner.get();
        t.favoriteRepository = ApplicationComponent.settingsHelper(mApplicationComponent);
        SharedPreferences.Editor editor = mApplicationComponent.sharedPreferencesEditorProvider.get();
        AppComponent dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
        // injectPlayerHelper runs after every field is set. EasyPlexMainPlayerMembersInjector
        // makes the same static call.
        ApplicationComponent.injectPlayerHelper(mApplicationComponent);
    }
}
