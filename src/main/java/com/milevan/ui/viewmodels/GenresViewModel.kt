/*
 * Holds the genre data and fifteen paged media lists (five each for movies, series and animes) for
 * a genres screen. The constructor sets up every paged list up front: each one pairs a data source
 * factory that calls one `ApiService` method with a page configuration, and loads on the IO
 * executor. `fetchGenres` loads the genre list on an RxJava IO thread and publishes it to `genres`
 * on the main thread. The subscription is kept in `disposables` so that `onCleared` can cancel it
 * when the view model is destroyed.
 */
package com.milevan.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import api.ApiService
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import app.media.paging.RouteDataSource
import com.milevan.data.local.entity.Media
import com.milevan.data.model.genres.GenresByID
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import timber.log.Timber
import app.media.paging.MediaDataSourceFactory
import ui.paging.GenresPagingFactory
import androidx.paging.PagedList
import app.paging2.AppComponent
import prefs.AppPreferences

open class GenresViewModel(
    @JvmField val repository: AppComponent,
    apiService: ApiService,
    prefs: AppPreferences
) : ViewModel() {
    val disposables = io.reactivex.disposables.CompositeDisposable()
    @JvmField val genres = MutableLiveData<GenresByID>()
    val query = MutableLiveData<String>()
    @JvmField val genreId = MutableLiveData<String>()
    @JvmField val moviesByLatest: LiveData<PagedList<Media>>
    @JvmField val pageConfig: PagedList.Config

    /**
     * Every change to `query` is mapped through `GenresPagingFactory` for the "movie" type.
     * `switchMap` then drops the previous source, so only the latest query's results are emitted.
     * Each call builds a new `LiveData`, so callers should observe one instance rather than call
     * this repeatedly.
     */
    fun queryResults(): LiveData<*> = query.switchMap(GenresPagingFactory(this, "movie"))

    fun fetchGenres() {
        // The load runs on the IO scheduler and its result is delivered on the main thread. That
        // matters because the observer below uses `setValue`, which `LiveData` only allows on the
        // main thread.
        val genresStream = repository.loadGenres().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // On success the value goes into `genres`, and on failure the error is only logged, so
        // `genres` keeps its last value. The completion and subscribe callbacks do nothing.
        val observer = LambdaObserver<GenresByID>({ genres.setValue(it) }, { Timber.e(it) }, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        genresStream.subscribe(observer)
        // Adding the observer here lets `onCleared` dispose a load that is still in flight, so a
        // late result is not written after the view model is gone.
        disposables.add(observer)
    }

    public final override fun onCleared() {
        super.onCleared()
        // `clear` disposes every tracked subscription but leaves the container usable, unlike
        // `dispose`.
        disposables.clear()
    }


    @JvmField val moviesByPopularity: LiveData<PagedList<Media>>
    @JvmField val moviesByRating: LiveData<PagedList<Media>>
    @JvmField val moviesByYear: LiveData<PagedList<Media>>
    @JvmField val moviesByViews: LiveData<PagedList<Media>>
    @JvmField val latestSeries: LiveData<PagedList<Media>>
    @JvmField val popularSeries: LiveData<PagedList<Media>>
    @JvmField val topRatedSeries: LiveData<PagedList<Media>>
    @JvmField val recentSeries: LiveData<PagedList<Media>>
    @JvmField val featuredSeries: LiveData<PagedList<Media>>
    @JvmField val latestAnimes: LiveData<PagedList<Media>>
    @JvmField val popularAnimes: LiveData<PagedList<Media>>
    @JvmField val topRatedAnimes: LiveData<PagedList<Media>>
    @JvmField val recentAnimes: LiveData<PagedList<Media>>
    @JvmField val featuredAnimes: LiveData<PagedList<Media>>

    init {
        MutableLiveData<Any>()
        // Pages hold 12 items, and the first load is also 12 rather than the library's larger
        // default. Reaching within 12 items of the end triggers the next page. With placeholders
        // off, the list size grows only as pages arrive.
        pageConfig = PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(12)
            setInitialLoadSizeHint(12)
            setPrefetchDistance(12)
        }.build()
        PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(12)
            setInitialLoadSizeHint(12)
            setPrefetchDistance(12)
        }.build()

        // Each factory gets the preferences plus a lambda that passes its two arguments straight
        // to one `ApiService` endpoint. Every field below is therefore a list fed by a different
        // endpoint.
        val moviesByLatestProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getGenreMoviesAll(code, page) }
        val moviesByPopularityProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getMoviesLatestAdded(code, page) }
        val moviesByRatingProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getMoviesByRating(code, page) }
        val moviesByYearProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getMoviesByYear(code, page) }
        val moviesByViewsProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getMoviesByViews(code, page) }
        val latestSeriesProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getGenreSeriesAll(code, page) }
        val popularSeriesProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getSeriesLatestAdded(code, page) }
        val topRatedSeriesProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getSeriesByRating(code, page) }
        // `recentSeries` is the only list built from `MediaDataSourceFactory` instead of a route
        // lambda.
        val recentSeriesProducer = MediaDataSourceFactory(apiService, prefs)
        val featuredSeriesProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getSeriesByViews(code, page) }
        val latestAnimesProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getGenreAnimesAll(code, page) }
        val popularAnimesProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getLatestAddedAnimes(code, page) }
        val topRatedAnimesProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getAnimesByRating(code, page) }
        val recentAnimesProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getAnimesByYear(code, page) }
        val featuredAnimesProducer = RouteDataSource.factory(prefs) { code, page -> apiService.getAnimesByViews(code, page) }


        // `localSeries` and `localMovie` use the same values as `pageConfig`: 12 per page, no
        // placeholders. Changing one config alone changes only the lists built with it.
        val localSeries = PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(12)
            setInitialLoadSizeHint(12)
            setPrefetchDistance(12)
        }.build()

        val localMovie = PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(12)
            setInitialLoadSizeHint(12)
            setPrefetchDistance(12)
        }.build()


        // Each list loads its pages on the IO executor and delivers them on the main executor.
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        // Every movie and series list uses `localMovie`, and every anime list uses `localSeries`.
        // Each builder returns a `LiveData` that creates its first `PagedList` on the IO executor
        // once observed. A refresh requires invalidating the data source created by that list's
        // factory.
        moviesByLatest = LivePagedListBuilder(moviesByLatestProducer, localMovie).setFetchExecutor(ioExecutor).build()
        moviesByPopularity = LivePagedListBuilder(moviesByPopularityProducer, localMovie).setFetchExecutor(ioExecutor).build()
        moviesByRating = LivePagedListBuilder(moviesByRatingProducer, localMovie).setFetchExecutor(ioExecutor).build()
        moviesByYear = LivePagedListBuilder(moviesByYearProducer, localMovie).setFetchExecutor(ioExecutor).build()
        moviesByViews = LivePagedListBuilder(moviesByViewsProducer, localMovie).setFetchExecutor(ioExecutor).build()
        latestSeries = LivePagedListBuilder(latestSeriesProducer, localMovie).setFetchExecutor(ioExecutor).build()
        popularSeries = LivePagedListBuilder(popularSeriesProducer, localMovie).setFetchExecutor(ioExecutor).build()
        topRatedSeries = LivePagedListBuilder(topRatedSeriesProducer, localMovie).setFetchExecutor(ioExecutor).build()
        recentSeries = LivePagedListBuilder(recentSeriesProducer, localMovie).setFetchExecutor(ioExecutor).build()
        featuredSeries = LivePagedListBuilder(featuredSeriesProducer, localMovie).setFetchExecutor(ioExecutor).build()
        latestAnimes = LivePagedListBuilder(latestAnimesProducer, localSeries).setFetchExecutor(ioExecutor).build()
        popularAnimes = LivePagedListBuilder(popularAnimesProducer, localSeries).setFetchExecutor(ioExecutor).build()
        topRatedAnimes = LivePagedListBuilder(topRatedAnimesProducer, localSeries).setFetchExecutor(ioExecutor).build()
        recentAnimes = LivePagedListBuilder(recentAnimesProducer, localSeries).setFetchExecutor(ioExecutor).build()
        featuredAnimes = LivePagedListBuilder(featuredAnimesProducer, localSeries).setFetchExecutor(ioExecutor).build()

    }
}
