/*
 * A page-keyed data source that fetches Media pages through a Route, passing the API key from the
 * stored settings and a page number. All three load methods share load, which executes the call
 * synchronously and returns null on an HTTP error, an empty body or an IOException. A null result
 * skips the callback entirely. factory wraps the same preferences and route in a
 * DataSource.Factory that builds a new source on each create.
 */
package app.media.paging;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.milevan.data.local.entity.Media;

import java.io.IOException;
import java.util.List;

import prefs.AppPreferences;
import responses.GenreResponse;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Pages one list route by page number from 1 (results under "results"); an empty page ends the
 * list. Loads run on the paging fetch executor, so the calls are made there synchronously.
 */
public final class RouteDataSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Supplies the call for one page; code receives the API key read from the settings.
     */
    public interface Route {
        Call<? extends GenreResponse> page(String code, int page);
    }

    public final AppPreferences prefs;
    public final Route route;

    public RouteDataSource(AppPreferences prefs, Route route) {
        this.prefs = prefs;
        this.route = route;
    }

    public static DataSource.Factory<Integer, Media> factory(AppPreferences prefs, Route route) {
        return new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new RouteDataSource(prefs, route);
            }
        };
    }

    List<Media> load(int page) {
        try {
            Response<? extends GenreResponse> response = route.page(prefs.getSettings().getApiKey(), page).execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body().getResults();
            }
        } catch (IOException ignored) {
            // a failed page delivers nothing
        }
        // A null return, unlike an empty list, means the page failed and nothing should be
        // delivered.
        return null;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
        List<Media> list = load(1);
        if (list != null) {
            // After a non-empty first page the next key is 2; an empty first page gives null, so
            // no later page is requested.
            callback.onResult(list, null, list.isEmpty() ? null : 2);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        List<Media> list = load(params.key);
        if (list != null) {
            // Loads the page at params.key and reports key minus one as the next earlier page, so
            // key 3 reports 2 and key 1 reports null.
            callback.onResult(list, params.key > 1 ? params.key - 1 : null);
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        List<Media> list = load(params.key);
        if (list != null) {
            callback.onResult(list, list.isEmpty() ? null : params.key + 1);
        }
    }
}
