package app.injection;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.resolver.UrlResolver;
import app.ui.handlers.RelatedMediaAdapter;
import com.milevan.ui.vallevo.ValleVoFragment;
import dagger.android.AndroidInjector;

public final class SeriesDetailsMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public SeriesDetailsMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /**
     * autoplay is unboxed first, so a null Boolean from autoplayEnabled aborts injection before
     * any other field is written.
     */
    @Override
    public final void inject(Object association) {
        ValleVoFragment t = (ValleVoFragment) association;
        t.autoplay = mApplicationComponent.autoplayEnabled.get().booleanValue();
        t.relatedAdapter = mApplicationComponent.relatedAdapter.get();
        t.appPreferences = mApplicationComponent.appPreferences.get();
        // The static helper takes the component explicitly, unlike the provider fields.
        t.settingsHelper = ApplicationComponent.injectSettingsHelper(mApplicationComponent);
        t.adSettings = mApplicationComponent.adSettings.get();
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.sharedPreferences = mApplicationComponent.sharedPreferencesProvider.get();
        SharedPreferences.Editor editor = mApplicationComponent.sharedPreferencesEditorProvider.get();
        t.prefKey = mApplicationComponent.prefKey.get();
        t.prefDefault = mApplicationComponent.prefDefault.get();
        t.seasonAdapter = mApplicationComponent.seasonAdapter.get();
        String subtitleBaseUrl = mApplicationComponent.subtitleBaseUrl.get();
        UrlResolver streamResolver = mApplicationComponent.streamResolver.get();
        String tmdbBaseUrl = mApplicationComponent.tmdbBaseUrl.get();
        RelatedMediaAdapter relatedAdapter = mApplicationComponent.relatedAdapter.get();
        // Calling getClass() on the Boolean throws NullPointerException if boolFlag yields null,
        // even though the value is not stored. historyCleaner, dependencies and preferencesCache
        // would then stay unset.
        mApplicationComponent.boolFlag.get().getClass();
        ApplicationInfo applicationInfo = mApplicationComponent.applicationInfo.get();
        ApplicationInfo packageInfo = mApplicationComponent.packageInfo.get();
        t.historyCleaner = mApplicationComponent.historyCleaner.get();
        t.dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
        t.preferencesCache = mApplicationComponent.preferencesCache.get();
    }
}
