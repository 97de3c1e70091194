/*
 * Creates the paged Media stream for one genre id: a genre data source built with the owning
 * adapter's settings, paged with the holder's config and fetched on the architecture IO executor.
 */
package com.milevan.ui.search

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.milevan.data.local.entity.Media
import paging.GenreDataSourceFactory
import prefs.AppPreferences

class SearchPagedListFactory(val holder: DiscoverStyleAdapter.MainViewHolder) :
    (String) -> LiveData<PagedList<Media>> {
    override fun invoke(genreId: String): LiveData<PagedList<Media>> {
        // The adapter that owns the holder
        val settingsManager: AppPreferences = (holder.bindingAdapter as DiscoverStyleAdapter).mediaRepository.settingsManager
        val dataSourceFactory = GenreDataSourceFactory(genreId, settingsManager)
        val config: PagedList.Config = holder.config
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(ioExecutor).build()
    }
}
