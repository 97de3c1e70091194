/*
 * Dagger factory that assembles a SessionStore by setting its fields, keeping four of its six
 * providers. SessionStore has an empty constructor, so a store is usable only after get() has
 * filled apiService, preferences, session and downloads. getSettings depends on both apiService
 * and preferences being set. Each get() call creates a new store.
 */
package app.paging2;

import api.ApiService;
import app.prefs.SettingsStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import prefs.AppPreferences;

/** Builds the {@link SessionStore} the settings view model uses, in the component's argument order. */
public final class SettingsDependencies implements Factory<SessionStore> {

    private final Provider<ApiService> apiService;
    private final Provider<AppPreferences> preferences;
    private final Provider<ApiService> downloads;
    private final Provider<ApiService> session;

    public SettingsDependencies(Provider<ApiService> apiService, Provider<ApiService> apiService1,
                                Provider<AppPreferences> preferences, Provider<SettingsStore> settings,
                                Provider<ApiService> downloads, Provider<ApiService> session) {
        this.apiService = apiService;
        this.preferences = preferences;
        this.downloads = downloads;
        this.session = session;
    }

    @Override
    public SessionStore get() {
        SessionStore store = new SessionStore();
        store.apiService = apiService.get();
        store.preferences = preferences.get();
        store.session = session.get();
        store.downloads = downloads.get();
        return store;
    }
}
