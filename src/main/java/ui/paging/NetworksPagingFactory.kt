package ui.paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.media.paging2.MediaDataSourceFactory
import com.milevan.data.local.entity.Media
import com.milevan.ui.viewmodels.NetworksViewModel

class NetworksPagingFactory(val viewModel: NetworksViewModel) : Function1<String, LiveData<PagedList<Media>>> {
    /**
     * Every call creates a MediaDataSourceFactory for the given category, with both boolean
     * arguments false. The view model's pageConfig drives the list, which is returned as fresh
     * LiveData.
     */
    override fun invoke(category: String): LiveData<PagedList<Media>> {
        val it = viewModel
        val dataSourceFactory: DataSource.Factory<Int, Media> = MediaDataSourceFactory(category, it.repository.settings, false, false)
        val config = it.pageConfig
        // Page fetches run on the IO executor, off the main thread.
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()

        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(fetchExecutor).build()
    }
}
