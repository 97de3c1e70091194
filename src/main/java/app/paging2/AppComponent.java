package app.paging2;

import api.ApiClient;
import api.ApiService;

import app.data.DownloadDao;
import app.data.HistoryDao;
import app.data.MediaDao;
import app.data.MediaDaoV2;
import app.data.ProfileDao;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.genres.GenresByID;

import io.reactivex.Observable;

import prefs.AppPreferences;

/**
 * The app's data holder shared by the view models and screens: the API service, the settings and
 * the local DAOs. The API fields are one service under the names the screens use.
 */
public class AppComponent {

    public final ApiService apiService;
    public final ApiService api;
    public final ApiService appApi;
    public final ApiService commentApi;
    public final ApiService imdbApi;
    public final ApiService tmdbApi;
    public final ApiService requestApi;
    public final ApiService service;
    public final ApiService streamRepository;

    public final AppPreferences settings;
    public final AppPreferences preferences;
    public final AppPreferences preferencesManager;
    public final AppPreferences settingsManager;

    public final MediaDao mediaDao;
    public final MediaDao favoriteDao;
    public final MediaDao favorites;
    public final MediaDao favoritesStore;
    /** The same stores under the names the series fragment's bind reads. */
    public final MediaDao favoritesDao;
    public final HistoryDao historyDao;
    public final MediaDaoV2 animeDao;
    public final MediaDaoV2 animesRepository;
    public final MediaDao seriesRepository;
    public final HistoryDao historyRepository;
    public final HistoryDao watchHistory;
    public final ProfileDao resumeDao;
    public final ProfileDao resumes;
    public final ProfileDao resumeRepository;
    public final DownloadDao downloadDao;
    public final app.data.NotificationDao notificationDao;

    public AppComponent(ApiService apiService, AppPreferences preferences, AppPreferences settingsManager,
                        MediaDao mediaDao, MediaDaoV2 animeDao, HistoryDao historyDao,
                        ProfileDao resumeDao, DownloadDao downloadDao) {
        this.apiService = apiService;
        this.api = apiService;
        this.appApi = apiService;
        this.commentApi = apiService;
        this.imdbApi = apiService;
        this.tmdbApi = apiService;
        this.requestApi = apiService;
        this.service = apiService;
        this.streamRepository = apiService;
        this.settings = preferences;
        this.preferences = preferences;
        this.preferencesManager = preferences;
        this.settingsManager = settingsManager;
        this.mediaDao = seriesRepository = mediaDao;
        this.favoriteDao = mediaDao;
        this.favorites = mediaDao;
        this.favoritesStore = mediaDao;
        this.animeDao = animesRepository = animeDao;
        this.historyRepository = historyDao;
        this.watchHistory = historyDao;
        this.favoritesDao = mediaDao;
        this.historyDao = historyDao;
        this.resumeDao = resumeDao;
        this.resumes = resumeDao;
        this.resumeRepository = resumeDao;
        this.downloadDao = downloadDao;
        this.notificationDao = new app.data.NotificationDao(preferences.preferences);
    }

    public Observable<Media> getSerieDetail(String id) {
        return apiService.getSeriesShow(id, settings.getSettings().getApiKey());
    }

    /** The series screen's data (the same series show call). */
    public Observable<Media> getValleVo(String id) {
        return getSerieDetail(id);
    }

    public Observable<Media> getSeriesDetails(String id) {
        return getSerieDetail(id);
    }

    public Observable<Media> getAnimeDetails(String id) {
        return apiService.getAnimeShow(id, settings.getSettings().getApiKey());
    }

    public Observable<Media> getStream(String id) {
        return apiService.getStreamShow(id, settings.getSettings().getApiKey());
    }

    /** Pages the titles of one genre name (primary feed) or network name (secondary feed). */
    public androidx.paging.DataSource.Factory<Integer, Media> searchMedia(String query, boolean useSecondaryFeed, boolean usePrimaryFeed) {
        return new app.media.paging2.MediaDataSourceFactory(query, settings, useSecondaryFeed, usePrimaryFeed);
    }

    public Observable<GenresByID> loadGenres() {
        return apiService.getGenresList(settings.getSettings().getApiKey());
    }

    /** Adds an entry to the local watch history (on a background thread). */
    public void saveHistory(com.milevan.data.local.entity.History history) {
        io.reactivex.Completable.fromAction(() -> historyRepository.saveHistory(history))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    /** Logout: the local watch history goes (on a background thread). */
    public void deleteHistory() {
        io.reactivex.Completable.fromAction(historyRepository::deleteAllHistory)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    /** Logout: the local favourites (movies, series, animes) go (on a background thread). */
    public void deleteFavorites() {
        io.reactivex.Completable.fromAction(() -> {
            favoriteDao.deleteAll();
            animeDao.deleteAll();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }

    /** One title's entry leaves the local watch history (continue-watching "remove"). */
    public io.reactivex.Completable deleteMovieHistory(String id) {
        return io.reactivex.Completable.fromAction(() -> historyRepository.deleteHistory(id));
    }

    public io.reactivex.Completable deleteSerieHistory(String id) {
        return deleteMovieHistory(id);
    }

    public io.reactivex.Completable deleteAnimeHistory(String id) {
        return deleteMovieHistory(id);
    }

    public void addToHistory(com.milevan.data.local.entity.History history) {
        saveHistory(history);
    }

    /** The licence verification service: {@code app.license.url}, else /license/ on the API host. */
    public app.source.LicenseService getLicenseService() {
        String url = System.getProperty("app.license.url", "");
        if (url.isEmpty()) {
            okhttp3.HttpUrl api = okhttp3.HttpUrl.parse(app.util3.AppConfig.baseUrl);
            url = api == null ? "" : api.resolve("/license/").toString();
        }
        return new retrofit2.Retrofit.Builder().baseUrl(url).client(ApiClient.clientFactory)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build().create(app.source.LicenseService.class);
    }

    /** What the licence service checks: the purchase code from the remote settings. */
    public java.util.Map<String, String> getLicenseParams() {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        String key = settings.getSettings().getPurchaseKey();
        params.put("code", key == null ? "" : key);
        return params;
    }

    /** The remote settings, read by the ad listeners. */
    public app.settings.RemoteConfig getSettings() {
        return settings.getSettings();
    }
}
