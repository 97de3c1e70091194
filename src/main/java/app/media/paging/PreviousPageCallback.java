/*
 * Retrofit callback that delivers one page of a genre response to a paging loadBefore callback and
 * derives the key of the page before it from the requested key.
 */
package app.media.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.milevan.data.local.entity.Media;

import responses.GenreResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PreviousPageCallback implements Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadCallback<Integer, Media> callback;

    public final PageKeyedDataSource.LoadParams<Integer> params;

    public PreviousPageCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NonNull Call<GenreResponse> call, @NonNull Response<GenreResponse> response) {
        if (response.isSuccessful()) {
            // The previous key is the current key minus one while the key is above 1, so key 3
            // gives 2. At key 1 it is null, and paging stops going backwards. Failures and
            // unsuccessful responses deliver nothing.
            callback.onResult(response.body().getResults(), params.key > 1 ? params.key - 1 : null);
        }
    }

    @Override
    public void onFailure(@NonNull Call<GenreResponse> call, @NonNull Throwable t) {
    }
}
