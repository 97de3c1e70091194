/*
 * Injects a ValleVoFragment from the application component, mostly by copying provider values into
 * fields. There are two exceptions: prefKey and prefDefault go through setters, and tokenStore is
 * a new TokenStore built around a SharedPreferences value from sharedPreferencesProvider. Because
 * the TokenStore is created inside inject, each fragment gets its own instance.
 */
package app.injection;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import app.resolver.UrlResolver;
import app.ui.handlers.RelatedMediaAdapter;
import com.milevan.ui.vallevo.ValleVoFragment;
import dagger.android.AndroidInjector;
import managers.TokenStore;

public final class SeriesDetailsMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public SeriesDetailsMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        ValleVoFragment t = (ValleVoFragment) association;
        t.relatedAdapter = mApplicationComponent.relatedAdapter.get();
        t.appPreferences = mApplicationComponent.appPreferences.get();
        t.favoriteRepository = ApplicationComponent.injectSettingsHelper(mApplicationComponent);
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        SharedPreferences.Editor editor = mApplicationComponent.sharedPreferencesEditorProvider.get();
        UrlResolver streamResolver = mApplicationComponent.streamResolver.get();
        RelatedMediaAdapter relatedAdapter = mApplicationComponent.relatedAdapter.get();
        ApplicationInfo applicationInfo = mApplicationComponent.applicationInfo.get();
        t.prefs = mApplicationComponent.sharedPreferencesProvider.get();
        // These setters run after t.prefs is assigned. Moving them above that line would make them
        // run before prefs is set.
        t.setPrefKey(mApplicationComponent.prefKey.get());
        t.setPrefDefault(mApplicationComponent.prefDefault.get());
        t.castViewModel = mApplicationComponent.castViewModelProvider.get();
        // The TokenStore and t.prefs come from separate get calls on sharedPreferencesProvider, so
        // whether they share one object depends on that provider.
        t.tokenStore = new TokenStore(mApplicationComponent.sharedPreferencesProvider.get());
        t.historyCleaner = mApplicationComponent.historyCleaner.get();
        t.appComponent = mApplicationComponent.viewModelDependenciesProvider.get();
        t.preferencesCache = mApplicationComponent.preferencesCache.get();
    }
}
