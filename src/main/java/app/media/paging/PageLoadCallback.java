/*
 * Retrofit callback for forward page loads. On a successful response it passes the response's
 * results to paging with params.key + 1 as the next key, so page 3 reports next key 4.
 */
package app.media.paging;

import com.milevan.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PageKeyedDataSource;
import responses.GenreResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PageLoadCallback implements Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadCallback<Integer, Media> callback;

    public final PageKeyedDataSource.LoadParams<Integer> params;

    public PageLoadCallback(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {

        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onResponse(@NotNull Call<GenreResponse> call, @NotNull Response<GenreResponse> response) {

        // A non-2xx response, such as a 404, never calls onResult, so paging gets no result for
        // this key. A successful response with a null body would throw here.
        if (response.isSuccessful()) {
            List<Media> data = response.body().getResults();
            callback.onResult(data, params.key + 1);
        }
    }

    /**
     * Network failures are ignored, and the load callback is not invoked.
     */
    @Override
    public void onFailure(@NotNull Call<GenreResponse> call, @NotNull Throwable t) {
    }
}
