/*
 * Dagger factory for AnimeLocalSource. It stores six providers and, on each get(), resolves all of
 * them and passes them to the AnimeLocalSource constructor in the order they were received. Two of
 * the providers yield ApiService, so api and downloadsApi are told apart only by position, and
 * swapping them would still compile.
 */
package app.paging2;

import api.ApiService;
import app.data.DownloadDao;
import app.data.MediaDaoV2;
import app.settings.AdSettings;
import dagger.internal.Factory;
import javax.inject.Provider;
import prefs.AppPreferences;

/** Builds {@link AnimeLocalSource} (the component's video source), in the component's argument order. */
public final class VideoSourceProvider implements Factory<AnimeLocalSource> {

    private final Provider<ApiService> api;
    private final Provider<MediaDaoV2> animeDao;
    private final Provider<DownloadDao> downloadDao;
    private final Provider<ApiService> downloadsApi;
    private final Provider<AppPreferences> settings;
    private final Provider<AdSettings> adSettings;

    public VideoSourceProvider(Provider<ApiService> api, Provider<MediaDaoV2> animeDao,
                               Provider<DownloadDao> downloadDao, Provider<ApiService> downloadsApi,
                               Provider<AppPreferences> settings, Provider<AdSettings> adSettings) {
        this.api = api;
        this.animeDao = animeDao;
        this.downloadDao = downloadDao;
        this.downloadsApi = downloadsApi;
        this.settings = settings;
        this.adSettings = adSettings;
    }

    @Override
    public AnimeLocalSource get() {
        return new AnimeLocalSource(api.get(), animeDao.get(), downloadDao.get(),
                downloadsApi.get(), settings.get(), adSettings.get());
    }
}
