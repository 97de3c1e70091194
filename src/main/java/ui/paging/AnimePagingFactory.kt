package ui.paging

import app.anime.SeasonEpisodesSourceFactory
import prefs.AppPreferences
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.DataSource
import com.milevan.ui.viewmodels.AnimeViewModel
import episodes.Episode

class AnimePagingFactory(val viewModel: AnimeViewModel) : Function1<String, LiveData<PagedList<Episode>>> {
    /**
     * Each call builds a fresh SeasonEpisodesSourceFactory from the category and the view model's
     * settings. The view model's pagingConfig sets the page sizes. Calling twice with the same
     * category returns two independent LiveData lists.
     */
    override fun invoke(category: String): LiveData<PagedList<Episode>> {
        val it = viewModel
        val repository: AppPreferences = it.repository.settings
        val dataSourceFactory: DataSource.Factory<Int, Episode> = SeasonEpisodesSourceFactory(category, repository)
        val config = it.pagingConfig
        // Pages are fetched on the shared IO executor instead of the main thread.
        val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()

        return LivePagedListBuilder(dataSourceFactory, config).setFetchExecutor(fetchExecutor).build()
    }
}
