/*
 * Keeps three paged lists of the latest movies, series and animes for the main screen, each fed by
 * a LatestFactory whose data source asks the API page by page. The constructor binds the API key
 * into each page request, the paging library calls loadInitial and then loadAfter as more items
 * are needed, and fetch turns every failure into an empty page that ends the list. Factory
 * supplies the API service and key when the activity first asks for the model.
 */
package com.milevan.ui.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.milevan.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import api.ApiClient;
import api.ApiService;
import responses.GenreResponse;
import retrofit2.Call;

/**
 * The main screen's state: whether the device is online, and the first page of the latest movies,
 * series and animes, from which the random-title button picks.
 */
public class MainViewModel extends ViewModel {

    public final MutableLiveData<Boolean> isConnected = new MutableLiveData<>();
    public final LiveData<PagedList<Media>> firstItems;
    public final LiveData<PagedList<Media>> items;
    public final LiveData<PagedList<Media>> secondItems;

    public MainViewModel(ApiService api, String code) {
        // Twelve items per requested page, without placeholders; the server decides how many rows
        // a page really holds, since fetch ignores the requested size.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build();
        firstItems = new LivePagedListBuilder<>(new LatestFactory(page -> api.getMoviesLatestAdded(code, page)), config).build();
        items = new LivePagedListBuilder<>(new LatestFactory(page -> api.getSeriesLatestAdded(code, page)), config).build();
        secondItems = new LivePagedListBuilder<>(new LatestFactory(page -> api.getLatestAddedAnimes(code, page)), config).build();
    }

    public interface PageCall {
        Call<GenreResponse> page(int page);
    }

    public static final class LatestFactory extends DataSource.Factory<Integer, Media> {
        final PageCall call;

        public LatestFactory(PageCall call) {
            this.call = call;
        }

        @NonNull
        @Override
        public DataSource<Integer, Media> create() {
            return new PageKeyedDataSource<Integer, Media>() {
                @Override
                public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                    List<Media> list = fetch(1);
                    // No previous key, so loadBefore is never called; page 2 is next unless page 1
                    // came back empty, which ends the list at once.
                    callback.onResult(list, null, list.isEmpty() ? null : 2);
                }

                @Override
                public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                }

                @Override
                public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                    List<Media> list = fetch(params.key);
                    // Keys count up by one, so after page 3 comes page 4; an empty page returns a
                    // null key and no further pages are requested.
                    callback.onResult(list, list.isEmpty() ? null : params.key + 1);
                }
            };
        }

        List<Media> fetch(int page) {
            try {
                // execute() is synchronous; the paging library runs these loads on its background
                // fetch executor, not the main thread.
                GenreResponse body = call.page(page).execute().body();
                if (body != null && body.getResults() != null) {
                    return body.getResults();
                }
            } catch (Exception ignored) {
                // offline or server error: an empty page ends the list
            }
            return Collections.emptyList();
        }
    }

    /** Builds the view model with the API service that carries the stored token. */
    public static final class Factory implements ViewModelProvider.Factory {
        final String code;

        public Factory(String code) {
            this.code = code;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not checked, so this always builds a MainViewModel with the current
            // API service and the given key.
            return (T) new MainViewModel(ApiClient.getService(), code);
        }
    }
}
