package ui.paging

import app.data.AppPreferences
import app.executor.ExecutorProvider
import app.genres.GenresDataSourceFactory
import app.paging.PagedListBuilder
import app.paging.PagedListCoordinator
import app.paging.PagedListDataSource
import app.paging.PagedListDataSourceFactory
import com.milevan.ui.viewmodels.GenresViewModel
import kotlinx.coroutines.asCoroutineDispatcher

class GenresPagingFactory(val viewModel: GenresViewModel, val filter: String) : Function1<String, Any> {
    /**
     * The filter is fixed when the factory is built, but the category changes with each call.
     * Every call builds a new data source chain.
     */
    override fun invoke(category: String): PagedListBuilder<*, *> {
        val it = viewModel
        val repository: AppPreferences = it.repository.settings
        val dataSourceFactory: PagedListDataSourceFactory<*, *> = GenresDataSourceFactory(category, filter, repository)
        val config = it.pageConfig
        val fetchExecutor = ExecutorProvider.ioExecutor.asCoroutineDispatcher()
        val dataSource = PagedListDataSource(fetchExecutor, dataSourceFactory)
        val coordinator = PagedListCoordinator(fetchExecutor, dataSource)
        // Results are posted on the main executor, while the data source, the coordinator and the
        // builder all fetch on the one IO dispatcher.
        val notifyDispatcher = ExecutorProvider.mainExecutor.asCoroutineDispatcher()

        return PagedListBuilder(config, coordinator, notifyDispatcher, fetchExecutor)
    }
}
