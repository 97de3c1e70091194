package ui.paging

import app.executor.ExecutorProvider
import app.paging.PagedListBuilder
import app.paging.PagedListCoordinator
import app.paging.PagedListDataSource
import app.paging.PagedListDataSourceFactory
import com.milevan.ui.viewmodels.NetworksViewModel
import kotlinx.coroutines.asCoroutineDispatcher

class NetworksPagingFactory(val viewModel: NetworksViewModel) : Function1<String, Any> {
    /**
     * Every call asks the repository for a new data source factory for the category, so no paging
     * state carries over between categories.
     */
    override fun invoke(category: String): PagedListBuilder<*, *> {
        val it = viewModel
        val dataSourceFactory: PagedListDataSourceFactory<*, *> = it.repository.createDataSourceFactory(category, false, false)
        val config = it.pageConfig
        val fetchExecutor = ExecutorProvider.ioExecutor.asCoroutineDispatcher()
        val dataSource = PagedListDataSource(fetchExecutor, dataSourceFactory)
        val coordinator = PagedListCoordinator(fetchExecutor, dataSource)
        // Results are delivered on the main executor, while loads use the shared IO dispatcher.
        val notifyDispatcher = ExecutorProvider.mainExecutor.asCoroutineDispatcher()

        return PagedListBuilder(config, coordinator, notifyDispatcher, fetchExecutor)
    }
}
