/*
 * Fills the dependency fields of a MovieDetailFragment from providers held by the application
 * component, calling get on each provider once per inject call. Values are written straight into
 * fields, or through setters for the preference key and default. Field names and provider names do
 * not match one to one: listAdapter is set from injectSettingsHelper, episodeAdapter from
 * adSettings and clickHandler from viewModelDependenciesProvider. The source of a field has to be
 * read off here, not inferred from its name.
 */
package app.injection;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import ads.MovieDetailFragment;
import dagger.android.AndroidInjector;

public final class AppSettingsActivityMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public AppSettingsActivityMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        // Any other type makes this cast throw ClassCastException before a field is written.
        MovieDetailFragment t = (MovieDetailFragment) association;
        t.configProvider = mApplicationComponent.appPreferences.get();
        t.listAdapter = ApplicationComponent.injectSettingsHelper(mApplicationComponent);
        t.episodeAdapter = mApplicationComponent.adSettings.get();
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.preferences = mApplicationComponent.sharedPreferencesProvider.get();
        SharedPreferences.Editor editor = mApplicationComponent.sharedPreferencesEditorProvider.get();
        // prefKey and prefDefault go through setters, so any logic in them runs after
        // configProvider, preferences and the other fields above are already assigned.
        t.setPrefKey(mApplicationComponent.prefKey.get());
        t.setPrefDefault(mApplicationComponent.prefDefault.get());
        t.streamResolver = mApplicationComponent.streamResolver.get();
        t.itemBinder = mApplicationComponent.relatedAdapter.get();
        ApplicationInfo applicationInfo = mApplicationComponent.applicationInfo.get();
        t.serverAdapter = mApplicationComponent.historyCleaner.get();
        t.clickHandler = mApplicationComponent.viewModelDependenciesProvider.get();
        t.downloadAdapter = mApplicationComponent.preferencesCache.get();
    }
}
