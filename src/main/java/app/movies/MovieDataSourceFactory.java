/*
 * Paging factory for one cast member's filmography. Each create builds a fresh RouteDataSource
 * whose route calls getFilmographieDetail with the stored cast id, the API key and the page
 * number.
 */
package app.movies;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.milevan.data.local.entity.Media;

import api.ApiClient;
import app.media.paging.RouteDataSource;
import prefs.AppPreferences;

/** A cast member's filmography, paged from filmographie/detail/{id}. */
public final class MovieDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String castId;
    public final AppPreferences settings;

    public MovieDataSourceFactory(String castId, AppPreferences settings, MutableLiveData<String> query) {
        this.castId = castId;
        this.settings = settings;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        // A new source is built on every create because a paging data source cannot be reused once
        // it has been invalidated.
        return new RouteDataSource(settings, (code, page) -> ApiClient.getService().getFilmographieDetail(castId, code, page));
    }
}
