package ui.paging

import androidx.lifecycle.MutableLiveData
import prefs.AppPreferences
import androidx.arch.core.executor.ArchTaskExecutor
import app.movies.MovieDataSourceFactory
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.DataSource
import com.milevan.ui.viewmodels.MovieDetailViewModel
import com.milevan.data.local.entity.Media

class MovieDetailPagingFactory(val viewModel: MovieDetailViewModel) : Function1<String, LiveData<PagedList<Media>>> {
    /**
     * Each call pairs the category with the view model's query. The query is passed as the
     * MutableLiveData object itself, not its current string, so the data source factory can read
     * later query values. It also receives the repository settings.
     */
    override fun invoke(category: String): LiveData<PagedList<Media>> {
        val it = viewModel
        val filter: MutableLiveData<String> = it.query
        val repository: AppPreferences = it.repository.settings
        val dataSourceFactory: DataSource.Factory<Int, Media> = MovieDataSourceFactory(category, repository, filter)
        val config = it.pageConfig
        // Pages are fetched on the IO executor, not the main thread.
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()

        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(fetchExecutor).build()
    }
}
