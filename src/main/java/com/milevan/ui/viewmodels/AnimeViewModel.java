/*
 * Holds the anime detail screen's state. Each load method runs a repository or API Observable on
 * the io scheduler and wraps it with AdsHelper.observeOnMain. It then puts each emission into one
 * MutableLiveData with setValue, while errors are only logged through Timber. Watchlist changes
 * write through repository.animeDao in a Completable that reports nothing back. Every subscription
 * goes into disposables, which onCleared clears, and the short methods near the end only forward
 * to these loaders.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;


import com.milevan.data.local.entity.Animes;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.report.Report;

import app.credits.CreditsResponse;

import androidx.paging.PagedList;


import app.model2.HomeData;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import app.paging2.AnimeLocalSource;
import app.paging2.AppComponent;

import prefs.AppPreferences;

import io.reactivex.internal.observers.LambdaObserver;

import app.listeners.AdsHelper;

public class AnimeViewModel extends ViewModel {

    /**
     * Paging config for carousel rows.
     */
    public final PagedList.Config carouselPagingConfig;

    public final AnimeLocalSource repository;
    public final AppComponent userRepository;
    public final AppPreferences sessionStore;
    /**
     * Collects every subscription started below so that onCleared can dispose them together;
     * nothing is removed from it earlier, so it grows by one entry per call.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Media> mediaResult = new MutableLiveData<>();
    public final MutableLiveData<Report> reportResult = new MutableLiveData<>();
    public final MutableLiveData<String> messageResult = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> animeResult = new MutableLiveData<>();
    /**
     * Assigned in the constructor rather than inline; loadEpisodes writes it and loadSeasons
     * writes the field below.
     */
    public final MutableLiveData<HomeData> episodesResult;
    public final MutableLiveData<HomeData> seasonsResult;
    /** The season whose episodes the episodes list pages (its id). */
    public final MutableLiveData<String> selectedSeason = new MutableLiveData<>();
    /**
     * Only the page size is set, so the library defaults apply: the prefetch distance equals the
     * page size (12) and the first load asks for three pages, 36 items.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build();

    public AnimeViewModel(AnimeLocalSource repository,
                          AppComponent userRepository,
                          AppPreferences sessionStore) {
        new MutableLiveData<>();
        episodesResult = new MutableLiveData<>();
        seasonsResult = new MutableLiveData<>();
        new MutableLiveData<>();

        // The grid config is built but not kept
        PagedList.Config.Builder gridConfigBuilder = new PagedList.Config.Builder();
        gridConfigBuilder.setEnablePlaceholders(true);
        gridConfigBuilder.setPageSize(12);
        gridConfigBuilder.setPrefetchDistance(12);
        gridConfigBuilder.setInitialLoadSizeHint(12);
        gridConfigBuilder.build();

        // Carousel rows load 5 items first, then pages of 4, and request the next page once the
        // user is within 4 items of the loaded end; with placeholders off the list size grows only
        // as pages arrive.
        PagedList.Config.Builder carouselConfigBuilder = new PagedList.Config.Builder();
        carouselConfigBuilder.setEnablePlaceholders(false);
        carouselConfigBuilder.setPageSize(4);
        carouselConfigBuilder.setPrefetchDistance(4);
        carouselConfigBuilder.setInitialLoadSizeHint(5);
        this.carouselPagingConfig = carouselConfigBuilder.build();

        this.repository = repository;
        this.userRepository = userRepository;
        this.sessionStore = sessionStore;
    }

    public final void searchMedia(String query) {
        // Each call starts a new request without disposing earlier ones, so if two searches
        // overlap each sets mediaResult and the one that finishes last is what observers keep.
        Observable single = AdsHelper.observeOnMain(repository.getMedia(query).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        // LiveData.setValue must run on the main thread, so this observer relies on the thread the
        // wrapped Observable delivers on; on error mediaResult keeps its previous value.
        LambdaObserver observer = new LambdaObserver<>(mediaResult::setValue, error -> timber.log.Timber.e(error), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    public final void sendReport(String id, String name, String msg) {
        // The API key is read from the session settings at each call, so a changed key applies to
        // the next report; the reply goes to reportResult.
        Observable single = AdsHelper.observeOnMain(repository.api.reportMedia(sessionStore.getSettings().getApiKey(), name, msg).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver observer = new LambdaObserver<>(reportResult::setValue, error -> timber.log.Timber.e(error), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    public final void loadEpisodes(int id) {
        String apiKey = sessionStore.getSettings().apiKey;
        // Asks getAnimeRelateds for the id with the current key, and the HomeData it emits becomes
        // episodesResult's value.
        Observable single = AdsHelper.observeOnMain(
                userRepository.api.getAnimeRelateds(id, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver observer = new LambdaObserver<>(episodesResult::setValue, error -> timber.log.Timber.e(error), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    public final void loadSeasons(int id) {
        String apiKey = sessionStore.getSettings().apiKey;
        // Uses the same getAnimeDetailComments call as loadById, but its result goes only to
        // seasonsResult, not to the comments holder.
        Observable single = AdsHelper.observeOnMain(
                userRepository.api.getAnimeDetailComments(id, apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver observer = new LambdaObserver<>(seasonsResult::setValue, error -> timber.log.Timber.e(error), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    public final void addToWatchlist(Animes anime) {
        timber.log.Timber.d("Anime Added To Watchlist", new Object[0]);
        // The DAO save runs inside the Completable on the io scheduler, off the main thread;
        // subscribe() is given no callbacks, so no LiveData changes when the save finishes.
        disposables.add(
                new io.reactivex.internal.operators.completable.CompletableFromAction(() -> repository.animeDao.saveAnime(anime))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe()
        );
    }

    public final void removeFromWatchlist(Animes anime) {
        timber.log.Timber.d("Anime Removed From Watchlist", new Object[0]);
        // Same pattern as addToWatchlist with deleteAnime: the delete runs on io and its
        // completion is not reported.
        disposables.add(
                new io.reactivex.internal.operators.completable.CompletableFromAction(() -> repository.animeDao.deleteAnime(anime))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe()
        );
    }

    /** The anime's comments (the details screen, its comment dialog and the reload after a post read the same holder). */
    public final MutableLiveData<HomeData> result = new MutableLiveData<>();
    /**
     * Both names point at the object already held in result, so observers of any of the three
     * names see every value loadById sets; result has to be declared above so it is set before
     * these fields.
     */
    public final MutableLiveData<HomeData> commentsLiveData = result, comments = result;

    /**
     * Fills result, and so also commentsLiveData and comments, with the HomeData for the id.
     */
    public final void loadById(int id) {
        Observable single = AdsHelper.observeOnMain(
                userRepository.api.getAnimeDetailComments(id, sessionStore.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        LambdaObserver observer = new LambdaObserver<>(result::setValue, error -> timber.log.Timber.e(error), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Only forwards to loadById, so the reply lands in result.
     */
    public final void fetchComments(int id) {
        loadById(id);
    }

    /**
     * Only forwards to loadById, with the same effect as fetchComments.
     */
    public final void loadComments(int id) {
        loadById(id);
    }

    /**
     * Passes the id as the search query, so the details arrive in mediaResult.
     */
    public final void loadDetails(String id) {
        searchMedia(id);
    }

    /** After a rating or review is sent the anime is fetched again, so its new score shows. */
    public final void loadReviews(String id) {
        // Reuses searchMedia, so the refreshed anime lands in mediaResult, the holder loadDetails
        // fills.
        searchMedia(id);
    }

    /**
     * Forwards to addToWatchlist.
     */
    public final void addAnime(Animes anime) {
        addToWatchlist(anime);
    }

    /**
     * Forwards to removeFromWatchlist.
     */
    public final void removeAnime(Animes anime) {
        removeFromWatchlist(anime);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear() disposes every subscription added above, so responses arriving after this point
        // no longer reach the LiveData fields.
        disposables.clear();
    }
}
