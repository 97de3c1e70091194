/*
 * Turns a name into a LiveData of paged Media. The pages come from getLanguageMediaNames, which is
 * called with that name plus the code and page number that RouteDataSource supplies for each load.
 * Pages use the shared HomeFragment2.carouselConfig and are fetched on the architecture-components
 * IO executor.
 */
package app.home.ui

import app.media.paging.RouteDataSource
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.milevan.data.local.entity.Media

// Builds the paged list for the given name.
class HistoryPagingMapper(val fragment: HomeFragment2) : (String) -> LiveData<PagedList<Media>> {
    override fun invoke(name: String): LiveData<PagedList<Media>> {
        val mediaDataSourceFactory = RouteDataSource.factory(fragment.appRepository.preferences) { code, page -> fragment.appRepository.apiService.getLanguageMediaNames(name, code, page) }

        val carouselConfig = HomeFragment2.carouselConfig
        val executor = ArchTaskExecutor.getIOThreadExecutor()

        return LivePagedListBuilder(mediaDataSourceFactory, carouselConfig).setFetchExecutor(executor).build()
    }
}
