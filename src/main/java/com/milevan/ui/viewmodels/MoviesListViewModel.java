package com.milevan.ui.viewmodels;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.milevan.data.local.entity.Animes;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.paging2.AppComponent;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.HistoryCleaner;

/** The user's local lists: favourite movies/series and animes, and the watch history. */
public class MoviesListViewModel extends ViewModel {

    public final AppComponent repository;
    public final AppComponent mediaRepository;
    public HistoryCleaner historyCleaner;
    public HistoryCleaner cacheHelper;
    public SharedPreferences sharedPreferences;
    public SharedPreferences second;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final LiveData<List<Media>> favoriteMovies;
    public final LiveData<List<Animes>> favoriteAnimes;
    public final LiveData<List<History>> history;
    public final LiveData<List<History>> profileHistory;
    public final LiveData<List<Media>> watchedMovies;
    public final LiveData<List<History>> newEpisodes;

    public MoviesListViewModel(AppComponent repository, HistoryCleaner historyCleaner,
                               SharedPreferences sharedPreferences) {
        this.repository = repository;
        this.mediaRepository = repository;
        this.historyCleaner = historyCleaner;
        this.sharedPreferences = sharedPreferences;
        // The local favourites store also holds series ("serie") and channels: each tab keeps its own type.
        LiveData<List<Media>> favorites = repository.favoriteDao.getFavorites();
        favoriteMovies = ofType(favorites, "movie");
        favoriteAnimes = repository.animeDao.getAnimes();
        history = repository.historyRepository.getAllHistory();
        // The history is kept per device, so the profile's history is the same list.
        profileHistory = history;
        watchedMovies = ofType(favorites, "serie");
        newEpisodes = Transformations.map(history, list -> filter(list, true));
    }

    /** The entries of the local favourites store of one type: "movie", "serie" or "streaming". */
    static LiveData<List<Media>> ofType(LiveData<List<Media>> favorites, String type) {
        return Transformations.map(favorites, list -> {
            List<Media> result = new ArrayList<>();
            for (Media item : list) {
                if (type.equals(item.getType())) result.add(item);
            }
            return result;
        });
    }

    private static List<History> filter(List<History> list, boolean episodes) {
        List<History> result = new ArrayList<>();
        for (History item : list) {
            if ((item.episodeId != null) == episodes) result.add(item);
        }
        return result;
    }

    private void runInBackground(io.reactivex.functions.Action action) {
        compositeDisposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe());
    }

    public void clearHistory() {
        runInBackground(repository.historyRepository::deleteAllHistory);
    }

    /** Removes the local favourites and the history (logout). */
    public void clearAll() {
        runInBackground(() -> {
            repository.favoriteDao.deleteAll();
            repository.animeDao.deleteAll();
            repository.historyRepository.deleteAllHistory();
        });
    }

    /** Removes the stored resume points. */
    public void resetAll() {
        runInBackground(repository.resumeDao::deleteAll);
    }

    /** Logout (home drawer): the signed-in user's local lists. */
    public void resetUser() {
        clearAll();
    }

    /** Logout (home drawer): the stored resume points. */
    public void resetSession() {
        resetAll();
    }

    /** Logout (account screen): the signed-in user's local lists. */
    public void clearData() {
        clearAll();
    }

    /** Logout (account screen): the stored resume points. */
    public void clearCache() {
        resetAll();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
