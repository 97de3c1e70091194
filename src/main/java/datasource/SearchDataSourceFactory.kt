package datasource

import androidx.paging.DataSource
import api.ApiClient
import app.media.paging.RouteDataSource
import app.settings.AdSettings
import com.milevan.data.local.entity.Media
import prefs.AppPreferences

/**
 * Pages of one user's server favourites, `user/{userId}/{query}` (query: movies, series, animes,
 * streaming); the requests carry the stored access token.
 */
class SearchDataSourceFactory(
    val userId: String,
    val appPreferences: AppPreferences,
    val query: String,
    val adSettings: AdSettings
) : DataSource.Factory<Int, Media>() {

    private val api by lazy { ApiClient.serviceWithSettings(adSettings) }

    override fun create(): DataSource<Int, Media> =
        RouteDataSource(appPreferences) { _, page -> api.getUserMedia(userId, query, page) }
}
