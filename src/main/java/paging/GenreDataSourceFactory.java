/*
 * Builds a fresh RouteDataSource each time paging asks for one, fetching the genre's titles
 * through ApiClient's service.
 */
package paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.milevan.data.local.entity.Media;

import app.media.paging.RouteDataSource;
import prefs.AppPreferences;

/** The titles of one genre, all types (genres/media/show/{id}/{code}), paged from page 1. */
public final class GenreDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String genreId;
    public final AppPreferences settings;

    public GenreDataSourceFactory(String genreId, AppPreferences settings) {
        this.genreId = genreId;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // RouteDataSource calls the lambda with a code and a page number; the genre id is fixed
        // when the factory is built.
        return new RouteDataSource(settings, (code, page) -> api.ApiClient.getService().getGenreMediaShow(genreId, code, page));
    }
}
