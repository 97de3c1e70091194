package ui.paging

import app.anime.SubtitleMatchPredicate
import app.data.AppPreferences
import app.executor.ExecutorProvider
import app.paging.PagedListBuilder
import app.paging.PagedListCoordinator
import app.paging.PagedListDataSource
import app.paging.PagedListDataSourceFactory
import com.milevan.ui.viewmodels.AnimeViewModel
import kotlinx.coroutines.asCoroutineDispatcher

class AnimePagingFactory(val viewModel: AnimeViewModel) : Function1<String, Any> {
    /**
     * Every call builds a new data source chain for the category. Loads run on the IO executor,
     * and results are delivered on the main executor.
     */
    override fun invoke(category: String): PagedListBuilder<*, *> {
        val it = viewModel
        val repository: AppPreferences = it.repository.preferences
        val dataSourceFactory: PagedListDataSourceFactory<*, *> = SubtitleMatchPredicate(category, repository)
        val config = it.pagingConfig
        // The same dispatcher goes to the data source, the coordinator and the builder, so all
        // fetching shares the IO pool.
        val fetchExecutor = ExecutorProvider.ioExecutor.asCoroutineDispatcher()
        val dataSource = PagedListDataSource(fetchExecutor, dataSourceFactory)
        val coordinator = PagedListCoordinator(fetchExecutor, dataSource)
        val notifyDispatcher = ExecutorProvider.mainExecutor.asCoroutineDispatcher()

        return PagedListBuilder(config, coordinator, notifyDispatcher, fetchExecutor)
    }
}
