/*
 * Supplies the application-wide AppComponent as a Dagger factory. The constructor only stores
 * providers, and get() resolves each kept provider and passes the results to a new AppComponent,
 * so every call to get() builds a fresh component. Whether the objects inside are shared depends
 * on how the providers themselves are scoped.
 */
package app.paging2;

import api.ApiService;

import app.data.DownloadDao;
import app.data.HistoryDao;
import app.data.MediaDao;
import app.data.MediaDaoV2;
import app.data.ProfileDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import prefs.AppPreferences;

/**
 * Builds {@link AppComponent}. The arguments follow the component's order; the ones the holder does
 * not keep are taken so the component's call stays as it is. The API service used is the one
 * whose requests carry the user's token.
 */
public final class AppComponentFactory implements Factory<AppComponent> {

    private final Provider<MediaDao> mediaDao;
    private final Provider<ProfileDao> resumeDao;
    private final Provider<MediaDaoV2> animeDao;
    private final Provider<HistoryDao> historyDao;
    private final Provider<DownloadDao> downloadDao;
    private final Provider<? extends AppPreferences> preferences;
    private final Provider<? extends AppPreferences> adSettings;
    private final Provider<ApiService> authApiService;

    /**
     * Eighteen providers arrive and eight are stored. None is called here, so building the factory
     * resolves nothing in the graph.
     */
    public AppComponentFactory(Provider<MediaDao> mediaDao, Provider<ProfileDao> resumeDao,
                               Provider<?> apiService, Provider<?> apiService1,
                               Provider<MediaDaoV2> animeDao, Provider<HistoryDao> historyDao,
                               Provider<DownloadDao> downloadDao, Provider<?> sharedPreferences,
                               Provider<?> apiService2, Provider<?> apiService3,
                               Provider<? extends AppPreferences> preferences, Provider<? extends AppPreferences> adSettings,
                               Provider<?> preferencesCache,
                               Provider<?> cuePoint, Provider<?> configString,
                               Provider<?> adSession, Provider<ApiService> authApiService,
                               Provider<?> sharedPreferences1) {
        this.mediaDao = mediaDao;
        this.resumeDao = resumeDao;
        this.animeDao = animeDao;
        this.historyDao = historyDao;
        this.downloadDao = downloadDao;
        this.preferences = preferences;
        this.adSettings = adSettings;
        this.authApiService = authApiService;
    }

    @Override
    public AppComponent get() {
        // The AppComponent constructor wants a different order from this factory's parameters: the
        // token-carrying service and both preference objects come first, then the DAOs, with
        // resumeDao (a ProfileDao) placed after historyDao. Keep this order when editing, because
        // arguments of matching types can be swapped without a compile error.
        return new AppComponent(authApiService.get(), preferences.get(), adSettings.get(),
                mediaDao.get(), animeDao.get(), historyDao.get(), resumeDao.get(), downloadDao.get());
    }
}
