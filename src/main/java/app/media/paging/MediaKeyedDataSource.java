/*
 * Page-keyed source of series, fetched by year through ApiService, with integer page numbers as
 * keys. Each load reads the API key from settings at call time and enqueues an asynchronous call.
 * The initial load always requests page 1, and forward loads hand their key to PageLoadCallback,
 * which reports key + 1 as the next page.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;

import api.ApiService;
import androidx.paging.PageKeyedDataSource;
import prefs.AppPreferences;

public final class MediaKeyedDataSource extends PageKeyedDataSource<Integer, Media> {

    public final ApiService service;

    public final AppPreferences prefs;

    public MediaKeyedDataSource(ApiService service,
                                AppPreferences prefs) {

        this.service = service;
        this.prefs = prefs;
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {

        // The key is read on every call, so a changed setting applies from the next page onward.
        String api = prefs.getSettings().apiKey;
        int page = params.key;
        service.getSeriesByYear(api, page)
                .enqueue(new PreviousPageCallback(params, callback));
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {

        String api = prefs.getSettings().apiKey;
        int page = params.key;
        // The enqueued call returns at once; paging gets the results later from PageLoadCallback.
        service.getSeriesByYear(api, page)
                .enqueue(new PageLoadCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {

        String api = prefs.getSettings().apiKey;
        // Page 1 is requested whatever the initial params say.
        service.getSeriesByYear(api, 1)
                .enqueue(new InitialPageCallback(callback));
    }
}
