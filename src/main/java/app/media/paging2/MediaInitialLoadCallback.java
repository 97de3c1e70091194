/*
 * Retrofit callback that passes the first page of Media from a successful GenreResponse to a
 * paging LoadInitialCallback; MediaPositionalDataSource enqueues it from loadInitial.
 */
package app.media.paging2;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

public final class MediaInitialLoadCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadInitialCallback<Integer, com.milevan.data.local.entity.Media> callback;

    public MediaInitialLoadCallback(PageKeyedDataSource.LoadInitialCallback<Integer, com.milevan.data.local.entity.Media> callback) {
        this.callback = callback;
        }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull retrofit2.Response<GenreResponse> apiResponse) {

        // Only a 2xx response reaches callback; any other status passes nothing on.
        if (apiResponse.isSuccessful()) {

            GenreResponse responseBody = apiResponse.body();
            List<com.milevan.data.local.entity.Media> list = responseBody.getResults();

            // A previous key of null and a next key of 2 mark the result as page 1, so the next
            // loadAfter asks for page 2.
            callback.onResult(list, null, 2);

            }

        }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
        }
    }
