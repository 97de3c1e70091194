package com.milevan.ui.search

import com.applovin.impl.rs_2
import app.paging.k0_2
import app.paging.p_2
import app.paging.w_2
import kotlinx.coroutines.CoroutineDispatcher
import paging.GenreDataSourceFactory
import uu.z0_2

class SearchPagedListFactory(val holder: DiscoverStyleAdapter.MainViewHolder) :
    (String) -> Any {
    /**
     * This builds a paged list for the given genre id using the holder's paging config.
     */
    override fun invoke(genreId: String): Any {
        // The adapter that owns the holder
        val settingsManager = (holder.bindingAdapter as DiscoverStyleAdapter).mediaRepository.settingsManager
        val dataSourceFactory = GenreDataSourceFactory(genreId, settingsManager)
        val config: w_2.b_2 = holder.pagedListConfig
        val ioExecutor = q.c_2.g
        // The same executor serves as the fetch dispatcher for both paging factories.
        val fetchDispatcher: CoroutineDispatcher =
            rs_2.a(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        val pagingSourceFactory = d6.f_2(fetchDispatcher, dataSourceFactory)
        val pagedListFactory = k0_2(fetchDispatcher, pagingSourceFactory)
        val mainExecutor = q.c_2.f
        // Notifications are delivered on the main executor.
        val notifyDispatcher: CoroutineDispatcher = z0_2.b(mainExecutor)
        return p_2(config, pagedListFactory, notifyDispatcher, fetchDispatcher)
    }
}
