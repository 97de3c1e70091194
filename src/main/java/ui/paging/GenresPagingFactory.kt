package ui.paging

import prefs.AppPreferences
import androidx.arch.core.executor.ArchTaskExecutor
import app.genres.GenresDataSourceFactory
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.DataSource
import com.milevan.data.local.entity.Media
import com.milevan.ui.viewmodels.GenresViewModel

class GenresPagingFactory(val viewModel: GenresViewModel, val filter: String) : Function1<String, LiveData<PagedList<Media>>> {
    /**
     * The filter is fixed when this factory is constructed, while the category varies per call.
     * Each call builds a new GenresDataSourceFactory from both values and the repository settings.
     * The view model's pageConfig sets the page sizes.
     */
    override fun invoke(category: String): LiveData<PagedList<Media>> {
        val it = viewModel
        val repository: AppPreferences = it.repository.settings
        val dataSourceFactory: DataSource.Factory<Int, Media> = GenresDataSourceFactory(category, filter, repository)
        val config = it.pageConfig
        // Page loads run on the IO executor, off the main thread.
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()

        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(fetchExecutor).build()
    }
}
