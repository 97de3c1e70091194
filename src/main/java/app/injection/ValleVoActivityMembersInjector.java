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

    /**
     * Fills the series detail activity. Both boolFlag and autoplay are unboxed, so a null Boolean
     * from either throws NullPointerException partway through.
     */
    @Override
    public final void inject(Object association) {
        ValleVoActivity t = (ValleVoActivity) association;
        t.relatedAdapter = mApplicationComponent.relatedAdapter.get();
        t.seasonAdapter = mApplicationComponent.seasonAdapter.get();
        t.preferencesCache = mApplicationComponent.preferencesCache.get();
        t.networkMonitor = mApplicationComponent.networkMonitor.get();
        // If this unboxing throws, dependencies, autoplay and every field after them stay unset.
        t.boolFlag = mApplicationComponent.boolFlag.get().booleanValue();
        ApplicationInfo packageInfo = mApplicationComponent.packageInfo.get();
        ApplicationInfo applicationInfo = mApplicationComponent.applicationInfo.get();
        t.dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
        t.autoplay = mApplicationComponent.autoplayEnabled.get().booleanValue();
        t.appPreferences = mApplicationComponent.appPreferences.get();
        t.adSettings = mApplicationComponent.adSettings.get();
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.sharedPreferences = mApplicationComponent.sharedPreferencesProvider.get();
        t.historyCleaner = mApplicationComponent.historyCleaner.get();
        // The static helper receives the component explicitly, not through a provider field.
        t.settingsHelper = ApplicationComponent.injectSettingsHelper(mApplicationComponent);
        String apiBaseUrl = mApplicationComponent.apiBaseUrl.get();
        String hxfileBaseUrl = mApplicationComponent.hxfileBaseUrl.get();
        t.prefKey = mApplicationComponent.prefKey.get();
        t.prefDefault = mApplicationComponent.prefDefault.get();
        SharedPreferences.Editor editor = mApplicationComponent.sharedPreferencesEditorProvider.get();
        AppComponent dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
        t.userRepository = mApplicationComponent.userRepository.get();
        // Runs last, after every field is assigned, and its result is not kept.
        ApplicationComponent.injectPlayerHelper(mApplicationComponent);
    }
}
