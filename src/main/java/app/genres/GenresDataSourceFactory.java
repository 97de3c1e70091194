/*
 * Gives Paging a new RouteDataSource each time create() is called, so an invalidated source is
 * replaced by one with the same genre, type and settings. The data source supplies a code and a
 * page number, and the lambda fetches that page from the genre media library endpoint.
 */
package app.genres;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.milevan.data.local.entity.Media;

import api.ApiClient;
import app.media.paging.RouteDataSource;
import prefs.AppPreferences;

/**
 * Titles of one genre and one media type ("movie", "serie", "anime"), paged from
 * genres/mediaLibrary/show/{id}/{type}.
 */
public final class GenresDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String genreId;
    public final String type;
    public final AppPreferences settings;

    public GenresDataSourceFactory(String genreId, String type, AppPreferences settings) {
        this.genreId = genreId;
        this.type = type;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // The code argument comes from RouteDataSource, not from this factory.
        return new RouteDataSource(settings, (code, page) -> ApiClient.getService().getGenreMediaLibraryShow(genreId, type, code, page));
    }
}
