/*
 * Holds the anime data sources and fetches one anime's details from the API. getAnimeDetail and
 * getMedia both call getAnimeShow with the given id and the API key from the stored settings, and
 * they return the Observable without subscribing to it.
 */
package app.paging2;

import com.milevan.data.local.entity.Media;

import api.ApiService;
import app.data.DownloadDao;
import app.data.MediaDaoV2;
import app.settings.AdSettings;
import io.reactivex.Observable;
import prefs.AppPreferences;

/** The animes' repository: the anime details from the API and the local anime favourites. */
public class AnimeLocalSource {

    public final ApiService api;
    public final ApiService downloadsApi;
    public final MediaDaoV2 animeDao;
    /**
     * animesDao and animeDao hold the same DAO that is passed to the constructor.
     */
    public final MediaDaoV2 animesDao;
    public final DownloadDao downloadDao;
    public final AppPreferences settings;
    public final AdSettings adSettings;

    public AnimeLocalSource(ApiService api, MediaDaoV2 animeDao, DownloadDao downloadDao,
                            ApiService downloadsApi, AppPreferences settings, AdSettings adSettings) {
        this.api = api;
        this.animeDao = animeDao;
        this.animesDao = animeDao;
        this.downloadDao = downloadDao;
        this.downloadsApi = downloadsApi;
        this.settings = settings;
        this.adSettings = adSettings;
    }

    public Observable<Media> getMedia(String id) {
        // The API key is read at call time, so a change to the settings applies to later calls.
        return api.getAnimeShow(id, settings.getSettings().getApiKey());
    }

    public Observable<Media> getAnimeDetail(String id) {
        return getMedia(id);
    }
}
