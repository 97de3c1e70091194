package ui.paging

import androidx.lifecycle.p0_2
import app.data.AppPreferences
import app.executor.ExecutorProvider
import app.movies.MovieDataSourceFactory
import app.paging.PagedListBuilder
import app.paging.PagedListCoordinator
import app.paging.PagedListDataSource
import app.paging.PagedListDataSourceFactory
import com.milevan.ui.viewmodels.MovieDetailViewModel
import kotlinx.coroutines.asCoroutineDispatcher

class MovieDetailPagingFactory(val viewModel: MovieDetailViewModel) : Function1<String, Any> {
    /**
     * Every call builds a new chain for the category, using the view model's query and its
     * settings repository at the time of the call.
     */
    override fun invoke(category: String): PagedListBuilder<*, *> {
        val it = viewModel
        val filter: p0_2<String> = it.query
        val repository: AppPreferences = it.repository.settings
        val dataSourceFactory: PagedListDataSourceFactory<*, *> = MovieDataSourceFactory(category, repository, filter)
        val config = it.pageConfig
        val fetchExecutor = ExecutorProvider.ioExecutor.asCoroutineDispatcher()
        val dataSource = PagedListDataSource(fetchExecutor, dataSourceFactory)
        val coordinator = PagedListCoordinator(fetchExecutor, dataSource)
        // Loads run on the IO dispatcher, which all three paging pieces share, and results are
        // delivered on the main executor.
        val notifyDispatcher = ExecutorProvider.mainExecutor.asCoroutineDispatcher()

        return PagedListBuilder(config, coordinator, notifyDispatcher, fetchExecutor)
    }
}
