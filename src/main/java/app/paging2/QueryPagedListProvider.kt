/*
 * Builds paged LiveData for a search: each call makes a new SearchDataSourceFactory from the
 * argument, the stored query and the repository's settings and ad settings, and pages it with the
 * repository's config.
 */
package app.paging2

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder

import datasource.SearchDataSourceFactory

internal class QueryPagedListProvider(
    val pagingComponent: FavoriteRepository,
    val query: String
) : (String) -> LiveData<*> {
    override operator fun invoke(q: String): LiveData<*> {
        return LivePagedListBuilder(
            SearchDataSourceFactory(q, appPreferences = pagingComponent.dependencies.settings, query = query, adSettings = pagingComponent.adSettings),
            pagingComponent.config
        ).build()
    }
}
