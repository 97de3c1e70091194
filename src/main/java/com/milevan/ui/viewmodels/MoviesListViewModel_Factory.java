package com.milevan.ui.viewmodels;

import android.content.SharedPreferences;

import kr.a_2;

import mp.e_2;

import app.paging2.AppComponent;

import settings.AdSettings;
import settings.AppPreferences;
import settings.HistoryCleaner;
import settings.PreferencesCache;

/**
 * Four pairs of providers share a type: HistoryCleaner, AppPreferences, SharedPreferences and
 * PreferencesCache. Position, not type, therefore decides which value goes where, and the compiler
 * cannot catch a swap.
 */
public final class MoviesListViewModel_Factory implements e_2 {
  public final a_2<AppComponent> repositoryProvider;

  public final a_2<HistoryCleaner> historyCleanerProvider;

  public final a_2<PreferencesCache> preferencesCacheProvider;

  public final a_2<SharedPreferences> firstPreferencesProvider;

  public final a_2<AppPreferences> sessionStoreProvider;

  public final a_2<HistoryCleaner> cacheHelperProvider;

  public final a_2<AppPreferences> sessionStore2Provider;

  public final a_2<SharedPreferences> secondProvider;

  public final a_2<AdSettings> adSettingsProvider;

  public final a_2<PreferencesCache> cacheProvider;

  public MoviesListViewModel_Factory(a_2<AppComponent> repositoryProvider,
      a_2<HistoryCleaner> historyCleanerProvider, a_2<PreferencesCache> preferencesCacheProvider,
      a_2<SharedPreferences> firstPreferencesProvider,
      a_2<AppPreferences> sessionStoreProvider,
      a_2<HistoryCleaner> cacheHelperProvider,
      a_2<AppPreferences> sessionStore2Provider,
      a_2<SharedPreferences> secondProvider, a_2<AdSettings> adSettingsProvider,
      a_2<PreferencesCache> cacheProvider) {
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
    // Every provider is called in field order, even those whose values are dropped.
    AppComponent repository = repositoryProvider.get();
    HistoryCleaner historyCleaner = historyCleanerProvider.get();
    preferencesCacheProvider.get();
    SharedPreferences firstPreferences = firstPreferencesProvider.get();
    sessionStoreProvider.get();
    // The constructor gets only repository, historyCleaner and firstPreferences. cacheHelper and
    // second are assigned afterwards, so the constructor cannot see this factory's values for
    // them.
    MoviesListViewModel instance = new MoviesListViewModel(repository, historyCleaner, firstPreferences);
    instance.cacheHelper = cacheHelperProvider.get();
    sessionStore2Provider.get();
    instance.second = secondProvider.get();
    adSettingsProvider.get();
    cacheProvider.get();
    return instance;
  }
}
