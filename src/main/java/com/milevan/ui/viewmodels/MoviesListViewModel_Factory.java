/*
 * Dagger factory for MoviesListViewModel. Each get() calls the ten providers in field order,
 * passes three values to the constructor and assigns two more to the new instance's cacheHelper
 * and second fields. The values of the other five providers are fetched and not kept.
 */
package com.milevan.ui.viewmodels;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.paging2.AppComponent;

import app.settings.AdSettings;
import prefs.AppPreferences;
import managers.HistoryCleaner;
import managers.PreferencesCache;

public final class MoviesListViewModel_Factory implements Factory {
  public final Provider<AppComponent> repositoryProvider;

  public final Provider<HistoryCleaner> historyCleanerProvider;

  public final Provider<PreferencesCache> preferencesCacheProvider;

  public final Provider<SharedPreferences> firstPreferencesProvider;

  public final Provider<AppPreferences> sessionStoreProvider;

  public final Provider<HistoryCleaner> cacheHelperProvider;

  public final Provider<AppPreferences> sessionStore2Provider;

  public final Provider<SharedPreferences> secondProvider;

  public final Provider<AdSettings> adSettingsProvider;

  public final Provider<PreferencesCache> cacheProvider;

  /**
   * Several parameters share a type (two HistoryCleaner, AppPreferences, SharedPreferences and
   * PreferencesCache providers each), so only their position tells them apart; swapping two of the
   * same type still compiles.
   */
  public MoviesListViewModel_Factory(Provider<AppComponent> repositoryProvider,
      Provider<HistoryCleaner> historyCleanerProvider, Provider<PreferencesCache> preferencesCacheProvider,
      Provider<SharedPreferences> firstPreferencesProvider,
      Provider<AppPreferences> sessionStoreProvider,
      Provider<HistoryCleaner> cacheHelperProvider,
      Provider<AppPreferences> sessionStore2Provider,
      Provider<SharedPreferences> secondProvider, Provider<AdSettings> adSettingsProvider,
      Provider<PreferencesCache> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.historyCleanerProvider = historyCleanerProvider;
    this.preferencesCacheProvider = preferencesCacheProvider;
    this.firstPreferencesProvider = firstPreferencesProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.cacheHelperProvider = cacheHelperProvider;
    this.sessionStore2Provider = sessionStore2Provider;
    this.secondProvider = secondProvider;
    this.adSettingsProvider = adSettingsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final Object get() {
    AppComponent repository = repositoryProvider.get();
    HistoryCleaner historyCleaner = historyCleanerProvider.get();
    preferencesCacheProvider.get();
    SharedPreferences firstPreferences = firstPreferencesProvider.get();
    sessionStoreProvider.get();
    // The constructor gets the repository, historyCleaner and firstPreferences; cacheHelper and
    // second are set only after it returns, so the constructor cannot use them.
    MoviesListViewModel instance = new MoviesListViewModel(repository, historyCleaner, firstPreferences);
    // Field injection happens here in the factory, interleaved with the other provider calls in
    // declaration order.
    instance.cacheHelper = cacheHelperProvider.get();
    sessionStore2Provider.get();
    instance.second = secondProvider.get();
    adSettingsProvider.get();
    cacheProvider.get();
    return instance;
  }
}
