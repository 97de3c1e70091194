package com.milevan.ui.streaming;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;
import app.settings.AdSettings;
import javax.inject.Provider;
import managers.HistoryCleaner;

/**
 * Sets the injected fields of a StreamingetailsActivity from their providers.
 */
public final class StreamingetailsActivity_MembersInjector implements dagger.MembersInjector<StreamingetailsActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<FavoriteRepository> settingsHelperProvider;
    private final Provider<AppComponent> dependenciesProvider;
    private final Provider<HistoryCleaner> historyCleanerProvider;
    private final Provider<AdSettings> adSettingsProvider;

    public StreamingetailsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<SharedPreferences> preferencesProvider, Provider<FavoriteRepository> settingsHelperProvider,
            Provider<AppComponent> dependenciesProvider, Provider<HistoryCleaner> historyCleanerProvider,
            Provider<AdSettings> adSettingsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsHelperProvider = settingsHelperProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.historyCleanerProvider = historyCleanerProvider;
        this.adSettingsProvider = adSettingsProvider;
    }

    @Override
    public void injectMembers(StreamingetailsActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.settingsHelper = settingsHelperProvider.get();
        instance.dependencies = dependenciesProvider.get();
        instance.historyCleaner = historyCleanerProvider.get();
        instance.adSettings = adSettingsProvider.get();
    }
}
