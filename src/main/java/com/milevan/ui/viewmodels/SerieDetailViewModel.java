/*
 * Fetches a series' detail, related titles, comments, favourite status and report answers through
 * one helper that requests on io, sets the matching LiveData on the main thread and only logs
 * failures. The detail comes from a repository method, and the rest come straight from the API
 * service. Several fields are second names for one LiveData: result for serieData, and
 * submitResult and reportLiveData for reportResult. Local favourites are stored and removed as
 * Media rows of type "serie", written on io. All subscriptions share one CompositeDisposable that
 * is cleared in onCleared.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.milevan.data.local.entity.Media;
import com.milevan.data.local.entity.Series;
import com.milevan.data.model.report.Report;

import app.credits.CreditsResponse;
import app.model2.HomeData;
import app.paging2.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import prefs.AppPreferences;
import timber.log.Timber;

/**
 * A series' details screen: the series (with its seasons and episodes), its relateds, credits and
 * reports. Each request posts its result into its LiveData.
 */
public class SerieDetailViewModel extends ViewModel {

    public final AppComponent repository;
    public final AppPreferences settingsManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> serieDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeData> serieData = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> creditsData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportResult = new MutableLiveData<>();
    /**
     * Both this field and reportLiveData are reportResult itself, so sendReport and submit update
     * all three names.
     */
    public final MutableLiveData<Report> submitResult = reportResult;
    public final MutableLiveData<Report> reportLiveData = reportResult;
    public final MutableLiveData<HomeData> comments = new MutableLiveData<>();
    /** The related titles under the name the series fragment's bind reads (= serieData). */
    public final MutableLiveData<HomeData> result = serieData;
    /** Whether the series is in the signed-in user's online list. */
    public final MutableLiveData<favorites.FavoriteStatus> favoriteStatus = new MutableLiveData<>();

    public SerieDetailViewModel(AppComponent repository, AppPreferences settingsManager) {
        this.repository = repository;
        this.settingsManager = settingsManager;
    }

    private String code() {
        return settingsManager.getSettings().getApiKey();
    }

    private <T> void load(Observable<T> request, MutableLiveData<T> target) {
        compositeDisposable.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, e -> Timber.e(e, "request failed")));
    }

    /** The series with its seasons: series/show/{id}/{code}. */
    public void loadValleVo(String id) {
        // Unlike the other requests, no key is passed here; only the id goes to the repository.
        load(repository.getSerieDetail(id), serieDetailLiveData);
    }

    public void loadDetails(String id) {
        loadValleVo(id);
    }

    public void reload(String id) {
        loadValleVo(id);
    }

    /** The related titles: series/relateds/{id}/{code}. */
    public void loadSerie(int id) {
        load(repository.apiService.getSeriesRelateds(id, code()), serieData);
    }

    /**
     * Overloads the private generic load by argument count; this one takes an int and only
     * requests the relateds.
     */
    public void load(int id) {
        loadSerie(id);
    }

    /** serie/isMovieFavorite/{id} */
    public void checkFavorite(String id) {
        // The favourite check sends only the id, with no key.
        load(repository.apiService.isSerieFavorite(id), favoriteStatus);
    }

    /** The series' comments: media/series/detail/comments/{id}/{code}. */
    public void fetchComments(int id) {
        load(repository.apiService.getSeriesDetailComments(id, code()), comments);
    }

    public void sendReport(String title, String message) {
        // Key first, then title and message.
        load(repository.apiService.reportMedia(code(), title, message), reportResult);
    }

    public void submit(String title, String message) {
        sendReport(title, message);
    }

    @Override
    protected void onCleared() {
        // Pending requests are cleared before the superclass hook runs.
        compositeDisposable.clear();
        super.onCleared();
    }

    /** Local favourites (no list sync): the series is stored as a favourite media row, off the main thread. */
    public void addFavorite(Series series) {
        // The row is built on the calling thread and only the DAO write runs on io; an error is
        // logged instead of being thrown.
        Media media = favoriteOf(series);
        compositeDisposable.add(io.reactivex.Completable.fromAction(() -> repository.favoriteDao.saveMedia(media))
                .subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> Timber.e(e, "favourite not stored")));
    }

    public void removeFavorite(Series series) {
        // The delete receives a new Media built from the series, not a row read back from the
        // store.
        Media media = favoriteOf(series);
        compositeDisposable.add(io.reactivex.Completable.fromAction(() -> repository.favoriteDao.deleteMedia(media))
                .subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> Timber.e(e, "favourite not removed")));
    }

    private static Media favoriteOf(Series series) {
        Media media = new Media();
        media.setId(series.getId());
        media.setTmdbId(series.getTmdbId());
        // The series name goes into both the name field and the title.
        media.name = series.getName();
        media.setTitle(series.getName());
        media.setPosterPath(series.getPosterPath());
        // "serie" is the type MoviesListViewModel's ofType filter picks out for watchedMovies, so
        // this row appears there and not among favourite movies.
        media.setType("serie");
        return media;
    }
}
