/*
 * Retrofit callback that passes a page of Media from a successful GenreResponse to a paging
 * LoadCallback, with the next page number as the adjacent key. MediaPositionalDataSource enqueues
 * it from loadAfter.
 */
package app.media.paging2;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

public final class MediaBeforeLoadCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadCallback<Integer, com.milevan.data.local.entity.Media> loadCallback;
    public final PageKeyedDataSource.LoadParams<Integer> pageKey;

    public MediaBeforeLoadCallback(PageKeyedDataSource.LoadParams<Integer> pageKey, PageKeyedDataSource.LoadCallback<Integer, com.milevan.data.local.entity.Media> loadCallback) {
        this.loadCallback = loadCallback;
        this.pageKey = pageKey;
    }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull retrofit2.Response<GenreResponse> apiResponse) {

            // Only a 2xx response reaches loadCallback; any other status passes nothing on.
            if (apiResponse.isSuccessful()) {

                GenreResponse responseBody = apiResponse.body();
                List<com.milevan.data.local.entity.Media> list = responseBody.getResults();
                // Key 2 gives 3; no upper limit is checked here, so every successful page offers a
                // further page.
                Integer adjacentKey = pageKey.key + 1;


                loadCallback.onResult(list, adjacentKey);

                }
            }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
        }
    }
