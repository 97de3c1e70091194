/*
 * Turns a search query into a LiveData of paged Media, using the data source factory from
 * appRepository.searchMedia with both flags set to true. Pages follow the shared
 * HomeFragment2.carouselConfig and load on the IO executor, not the main thread.
 */
package app.home.ui

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.milevan.data.local.entity.Media

// Builds the paged list for a search query.
class SearchPagingMapper(val fragment: HomeFragment2) : (String) -> LiveData<PagedList<Media>> {
    override fun invoke(query: String): LiveData<PagedList<Media>> {
        val mediaDataSourceFactory = fragment.appRepository.searchMedia(query, true, true)

        val carouselConfig = HomeFragment2.carouselConfig
        val executor = ArchTaskExecutor.getIOThreadExecutor()

        return LivePagedListBuilder(mediaDataSourceFactory, carouselConfig).setFetchExecutor(executor).build()
    }
}
