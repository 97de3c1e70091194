package com.milevan.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import api.ApiService
import browse.CategorySourceFactory
import browse.ProviderSourceFactory
import browse.RelatedSourceFactory
import browse.ReleaseSourceFactory
import browse.StudioSourceFactory
import catalog.AnimeSourceFactory
import catalog.DocumentarySourceFactory
import catalog.MovieSourceFactory
import catalog.SeriesSourceFactory
import catalog.TopRatedSourceFactory
import com.applovin.impl.rs_2
import com.applovin.impl.sdk.ad.s_2
import com.applovin.impl.t10
import com.milevan.data.model.genres.GenresByID
import dispatchers.MainDispatcherHelper
import executors.ExecutorProvider
import filters.CollectionSourceFactory
import filters.LanguageSourceFactory
import app.media.paging.MediaDataSourceFactory
import filters.NetworkSourceFactory
import filters.SubtitleSourceFactory
import functions.ViewModelFunction
import helpers.ObservableUtils
import observers.PairConsumer
import paging.DataSourceAdapter
import paging.DispatchingSourceFactory
import app.paging.ListState
import app.paging.PagedListBuilder
import app.paging2.AppComponent
import settings.AppPreferences

/**
 * Holds the loaded genres, a search query, and fifteen paged lists. Each list is backed by one
 * source factory built from the same apiService and prefs, so every list reads through the same
 * API client and preferences.
 */
open class GenresViewModel(
    val repository: AppComponent,
    apiService: ApiService,
    prefs: AppPreferences
) : ViewModel() {
    val disposables = pq.a_2()
    val genres = MutableLiveData<GenresByID>()
    val query = MutableLiveData<String>()
    val pagedListOne: PagedListBuilder<*, *>
    val pageConfig: ListState.Config

    /**
     * Each change to query is mapped through ViewModelFunction with this ViewModel and the
     * argument 1. Nothing is emitted until query has a value.
     */
    fun queryResults(): LiveData<*> = Transformations.a(query, ViewModelFunction(this, 1))

    fun fetchGenres() {
        // Genres are loaded on the scheduler passed to subscribeOn, and their results are observed
        // on the main thread, so the LiveData in genres is updated from the main thread.
        val genresStream = ObservableUtils.observeOnMain(repository.loadGenres().subscribeOn(gr.a_2.b))
        val observer = PairConsumer<Any>(t10(genres), s_2(this, 5))
        // Subscription starts before the observer is added to disposables.
        genresStream.subscribe(observer)
        disposables.c(observer)
    }

    /**
     * The super call runs first, then disposables.d() runs while the ViewModel is being cleared.
     */
    public final override fun onCleared() {
        super.onCleared()
        disposables.d()
    }


    val pagedListTwo: PagedListBuilder<*, *>
    val pagedListThree: PagedListBuilder<*, *>
    val pagedListFour: PagedListBuilder<*, *>
    val pagedListFive: PagedListBuilder<*, *>
    val pagedListSix: PagedListBuilder<*, *>
    val pagedListSeven: PagedListBuilder<*, *>
    val pagedListEight: PagedListBuilder<*, *>
    val pagedListNine: PagedListBuilder<*, *>
    val pagedListTen: PagedListBuilder<*, *>
    val pagedListEleven: PagedListBuilder<*, *>
    val pagedListTwelve: PagedListBuilder<*, *>
    val pagedListThirteen: PagedListBuilder<*, *>
    val pagedListFourteen: PagedListBuilder<*, *>
    val pagedListFifteen: PagedListBuilder<*, *>

    init {
        MutableLiveData<Any>()
        // Every config in this block has the same values: 12-item pages, a 12-item initial load
        // hint, a prefetch distance of 12, and no placeholders. Each list holds its own config
        // object, so changing one list's paging means editing the config that list receives.
        pageConfig = ListState.Config.Builder().apply {
            enablePlaceholders = false
            setPageSize(12)
            initialLoadSizeHint = 12
            prefetchDistance = 12
        }.build()
        ListState.Config.Builder().apply {
            enablePlaceholders = false
            setPageSize(12)
            initialLoadSizeHint = 12
            prefetchDistance = 12
        }.build()

        val seriesProducer = SeriesSourceFactory(apiService, prefs)
        val movieProducer = MovieSourceFactory(apiService, prefs)
        val animeProducer = AnimeSourceFactory(apiService, prefs)
        val docProducer = DocumentarySourceFactory(apiService, prefs)
        val topRatedProducer = TopRatedSourceFactory(apiService, prefs)
        MutableLiveData<Any>()
        val colProducer = NetworkSourceFactory(apiService, prefs)
        val collectionProducer = CollectionSourceFactory(apiService, prefs)
        val langProducer = LanguageSourceFactory(apiService, prefs)
        val mediaProducer = MediaDataSourceFactory(apiService, prefs)
        val subtitleProducer = SubtitleSourceFactory(apiService, prefs)
        val categoryProducer = CategorySourceFactory(apiService, prefs)
        val studioProducer = StudioSourceFactory(apiService, prefs)
        val providerProducer = ProviderSourceFactory(apiService, prefs)
        val relatedProducer = RelatedSourceFactory(apiService, prefs)
        val releaseProducer = ReleaseSourceFactory(apiService, prefs)


        // Used by the catalog lists (series, movies, anime, documentaries) and by the builder at
        // 137.
        val localSeries = ListState.Config.Builder().apply {
            enablePlaceholders = false
            setPageSize(12)
            initialLoadSizeHint = 12
            prefetchDistance = 12
        }.build()

        // Used by pagedListOne through pagedListEleven and by the builder at 221.
        val localMovie = ListState.Config.Builder().apply {
            enablePlaceholders = false
            setPageSize(12)
            initialLoadSizeHint = 12
            prefetchDistance = 12
        }.build()


        // Each list loads its pages on the IO executor and delivers them on the main executor.
        val ioExecutor = ExecutorProvider.ioExecutor
        val topRatedDispatcher = rs_2.a(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val topRatedSource = DispatchingSourceFactory<Any, Any>(
            topRatedDispatcher,
            DataSourceAdapter(topRatedDispatcher, topRatedProducer)
        )
        val mainExecutor = ExecutorProvider.mainExecutor
        PagedListBuilder<Any, Any>(
            localSeries,
            topRatedSource,
            MainDispatcherHelper.toDispatcher(mainExecutor), topRatedDispatcher
        )

        // Each list gets its own dispatcher over the shared IO executor. The same instance is
        // passed both to the DataSourceAdapter and as the builder's fetch dispatcher, so loading
        // and fetching for one list run on one dispatcher. Page results are delivered through a
        // dispatcher over the main executor.
        val collectionDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        // The list numbers do not follow the producer names. One uses CollectionSourceFactory and
        // Three uses NetworkSourceFactory, even though that producer is named colProducer. Check
        // the producer argument before rewiring a list.
        pagedListOne = PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(collectionDispatcher, DataSourceAdapter(collectionDispatcher, collectionProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), collectionDispatcher
        )

        val languageDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListTwo = PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(languageDispatcher, DataSourceAdapter(languageDispatcher, langProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), languageDispatcher
        )

        val networkDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListThree = PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(networkDispatcher, DataSourceAdapter(networkDispatcher, colProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), networkDispatcher
        )

        val mediaDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListFour = PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(mediaDispatcher, DataSourceAdapter(mediaDispatcher, mediaProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), mediaDispatcher
        )

        val subtitleDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListFive = PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(subtitleDispatcher, DataSourceAdapter(subtitleDispatcher, subtitleProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), subtitleDispatcher
        )

        val categoryDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListSix = PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(categoryDispatcher, DataSourceAdapter(categoryDispatcher, categoryProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), categoryDispatcher
        )

        val studioDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListSeven = PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(studioDispatcher, DataSourceAdapter(studioDispatcher, studioProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), studioDispatcher
        )

        val providerDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListEight = PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(providerDispatcher, DataSourceAdapter(providerDispatcher, providerProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), providerDispatcher
        )

        val relatedDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListNine = PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(relatedDispatcher, DataSourceAdapter(relatedDispatcher, relatedProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), relatedDispatcher
        )

        val releaseDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListTen = PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(releaseDispatcher, DataSourceAdapter(releaseDispatcher, releaseProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), releaseDispatcher
        )

        val pagedTopRatedDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        // The topRatedProducer instance also backs the builders at 137 and 221, so any state it
        // keeps is shared across all three.
        pagedListEleven = PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(pagedTopRatedDispatcher, DataSourceAdapter(pagedTopRatedDispatcher, topRatedProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), pagedTopRatedDispatcher
        )

        val extraTopRatedDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        PagedListBuilder<Any, Any>(
            localMovie,
            DispatchingSourceFactory<Any, Any>(extraTopRatedDispatcher, DataSourceAdapter(extraTopRatedDispatcher, topRatedProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), extraTopRatedDispatcher
        )

        val animeDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        // Twelve to Fifteen use the localSeries config and map to anime, movie, series and
        // documentary in that order. Because the number does not match the content, check the
        // producer before reordering.
        pagedListTwelve = PagedListBuilder<Any, Any>(
            localSeries,
            DispatchingSourceFactory<Any, Any>(animeDispatcher, DataSourceAdapter(animeDispatcher, animeProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), animeDispatcher
        )

        val movieDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListThirteen = PagedListBuilder<Any, Any>(
            localSeries,
            DispatchingSourceFactory<Any, Any>(movieDispatcher, DataSourceAdapter(movieDispatcher, movieProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), movieDispatcher
        )

        val seriesDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListFourteen = PagedListBuilder<Any, Any>(
            localSeries,
            DispatchingSourceFactory<Any, Any>(seriesDispatcher, DataSourceAdapter(seriesDispatcher, seriesProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), seriesDispatcher
        )

        val docDispatcher = MainDispatcherHelper.toDispatcher(ioExecutor)
        pagedListFifteen = PagedListBuilder<Any, Any>(
            localSeries,
            DispatchingSourceFactory<Any, Any>(docDispatcher, DataSourceAdapter(docDispatcher, docProducer)),
            MainDispatcherHelper.toDispatcher(mainExecutor), docDispatcher
        )


    }
}
