/*
 * Fetches a movie's detail, related titles, comments, resume point, cast detail and report
 * answers, each through one helper that runs the request on the io scheduler, passes the result to
 * the main thread and sets the matching LiveData. A failed request is only logged, so its LiveData
 * keeps its last value. Several fields are second names for one LiveData: movieDetail and
 * detailLiveData for movieDetails, and addCommentLiveData for reportResult. Observers of any of
 * these names see the same values. Every subscription joins one CompositeDisposable that onCleared
 * clears, which drops results still in flight. Watchlist changes call the DAO directly, while
 * clearCache deletes on io.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.media.Resume;
import com.milevan.data.model.report.Report;

import app.model2.HomeData;
import app.paging2.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import prefs.AppPreferences;
import timber.log.Timber;

/**
 * A movie's details screen: the movie, its relateds, comments and resume point, the local
 * watchlist, comments and reports. Each request posts its result into its LiveData.
 */
public class MovieDetailViewModel extends ViewModel {

    public final AppComponent repository;
    /**
     * Same object as repository; the constructor assigns both fields from its single argument.
     */
    public final AppComponent mediaRepository;
    public final AppPreferences settingsManager;
    /**
     * Same object as settingsManager, set from the same constructor argument.
     */
    public final AppPreferences authManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Media> movieDetails = new MutableLiveData<>();
    /**
     * Not a separate LiveData but movieDetails itself, so every getMovieDetails result also
     * reaches observers of this name.
     */
    public final MutableLiveData<Media> movieDetail = movieDetails;
    public final MutableLiveData<HomeData> movieRelateds = new MutableLiveData<>();
    public final MutableLiveData<HomeData> movieCommentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Report> reportResult = new MutableLiveData<>();
    /** The answer to the report dialog's request (addComment). */
    public final MutableLiveData<Report> addCommentLiveData = reportResult;
    public final MutableLiveData<Resume> movieResume = new MutableLiveData<>();
    /** A cast member's filmography: castId is the person, paged with pageConfig (MovieDetailPagingFactory). */
    public final MutableLiveData<String> castId = new MutableLiveData<>();
    public final MutableLiveData<String> query = new MutableLiveData<>();
    /** The cast screen: the person (cast/detail) and their external ids (twitter/facebook/instagram). */
    public final MutableLiveData<com.milevan.data.model.credits.Cast> castDetail = new MutableLiveData<>();
    public final MutableLiveData<app.credits.CreditsResponse> castCredits = new MutableLiveData<>();
    public final MutableLiveData<Media> detailLiveData = movieDetails;
    /**
     * Pages of 12 items without placeholders, so a paged list counts only the rows already loaded.
     */
    public final androidx.paging.PagedList.Config pageConfig = new androidx.paging.PagedList.Config.Builder()
            .setEnablePlaceholders(false).setPageSize(12).build();

    /** A title leaving my list: its stored copy in the local favourites goes too (io thread). */
    public void clearCache(Media media) {
        // Only the delete runs on the io scheduler, so the caller returns at once; the task sits
        // in the shared disposable alongside the network requests.
        compositeDisposable.add(io.reactivex.Completable.fromAction(() -> repository.favoriteDao.deleteMedia(media))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe());
    }

    public MovieDetailViewModel(AppComponent repository, AppPreferences settingsManager) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.settingsManager = settingsManager;
        this.authManager = settingsManager;
    }

    /**
     * Read again on every request, so a key changed in the settings applies to the next call
     * without rebuilding the view model.
     */
    private String code() {
        return settingsManager.getSettings().getApiKey();
    }

    /**
     * setValue must run on the main thread, which observeOn ensures; an error is logged and never
     * reaches target.
     */
    private <T> void load(Observable<T> request, MutableLiveData<T> target) {
        compositeDisposable.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(target::setValue, e -> Timber.e(e, "request failed")));
    }

    public void getMovieDetails(String id) {
        load(repository.apiService.getMediaDetail(id, code()), movieDetails);
    }

    /**
     * Each of these names starts a fresh request; if two overlap, whichever answer arrives last
     * stays in movieDetails.
     */
    public void fetchMovieDetails(String id) {
        getMovieDetails(id);
    }

    public void loadDetails(String id) {
        getMovieDetails(id);
    }

    public void refresh(String id) {
        getMovieDetails(id);
    }

    public void getCastDetail(String id) {
        load(repository.apiService.getCastDetail(id, code()), castDetail);
    }

    /**
     * The relateds and comments calls take the id as an int, while the detail and resume calls
     * take strings.
     */
    public void getRelateds(int id) {
        load(repository.apiService.getMediaRelateds(id, code()), movieRelateds);
    }

    public void getComments(int id) {
        load(repository.apiService.getMediaDetailComments(id, code()), movieCommentsLiveData);
    }

    public void getResume(String tmdbId) {
        load(repository.apiService.getMovieResumeShow(tmdbId, code()), movieResume);
    }

    /** The report dialog's request: the title reported and the user's message (report/{code}). */
    public void addComment(String title, String message) {
        sendReport(title, message);
    }

    public void sendReport(String title, String message) {
        // The key goes first here, ahead of title and message, unlike the id-first detail calls.
        load(repository.apiService.reportMedia(code(), title, message), reportResult);
    }

    public void addToWatchlist(Media media) {
        // Runs on the caller's thread and is not tracked by the disposable, unlike clearCache.
        repository.mediaDao.saveMedia(media);
    }

    public void removeFromWatchlist(Media media) {
        repository.mediaDao.deleteMedia(media);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes the pending requests but leaves the container reusable.
        compositeDisposable.clear();
    }
}
