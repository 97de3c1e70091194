/*
 * Retrofit callback that hands the first page of a genre response to the paging library's
 * initial-load callback, with no previous key and 2 as the next page key.
 */
package app.media.paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.milevan.data.local.entity.Media;

import responses.GenreResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InitialPageCallback implements Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback;

    public InitialPageCallback(PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(@NonNull Call<GenreResponse> call, @NonNull Response<GenreResponse> response) {
        if (response.isSuccessful()) {
            // An unsuccessful response, or a failure, never calls onResult, so nothing is
            // delivered; body() is assumed to be non-null on success.
            callback.onResult(response.body().getResults(), null, 2);
        }
    }

    @Override
    public void onFailure(@NonNull Call<GenreResponse> call, @NonNull Throwable t) {
    }
}
