package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder

import datasource.SearchDataSourceFactory

internal class QueryPagedListProvider(
    val pagingComponent: AppComponent,
    val query: String
) : (String) -> LiveData<*> {
    /**
     * Each call builds a new LiveData from a new data source factory that gets both the argument q
     * and the stored query.
     */
    override operator fun invoke(q: String): LiveData<*> {
        return LivePagedListBuilder(
            SearchDataSourceFactory(q, appPreferences = pagingComponent.repository.appPreferences, query = query, adSettings = pagingComponent.repository.adSettings),
            pagingComponent.config
        ).build()
    }
}
