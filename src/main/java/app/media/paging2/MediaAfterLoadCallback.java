/*
 * Retrofit callback that passes a page of Media from a successful GenreResponse to a paging
 * LoadCallback. It reports the page below the requested key as the adjacent key.
 * MediaPositionalDataSource enqueues it from loadBefore.
 */
package app.media.paging2;


import androidx.paging.PageKeyedDataSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

public final class MediaAfterLoadCallback implements retrofit2.Callback<GenreResponse> {

    public final PageKeyedDataSource.LoadCallback<Integer, com.milevan.data.local.entity.Media> loadCallback;
    public final PageKeyedDataSource.LoadParams<Integer> pageKey;

    public MediaAfterLoadCallback(PageKeyedDataSource.LoadParams<Integer> pageKey, PageKeyedDataSource.LoadCallback<Integer, com.milevan.data.local.entity.Media> loadCallback) {
        this.pageKey = pageKey;
        this.loadCallback = loadCallback;
        }

    @Override
    public final void onResponse(@NotNull retrofit2.Call<GenreResponse> call, @NotNull retrofit2.Response<GenreResponse> apiResponse) {

            // Only a 2xx response reaches loadCallback; any other status passes nothing on.
            if (apiResponse.isSuccessful()) {

                // Key 3 gives 2, while key 1 or lower gives null, which tells the paging library
                // there are no earlier pages; a null key throws NullPointerException on unboxing.
                Integer nextPage = pageKey.key.intValue() > 1 ? pageKey.key - 1 : null;
                GenreResponse responseBody = apiResponse.body();
                List<com.milevan.data.local.entity.Media> list = responseBody.getResults();

                loadCallback.onResult(list, nextPage);

                }
            }

    @Override
    public final void onFailure(@NotNull retrofit2.Call<GenreResponse> call, @NotNull Throwable t) {
        }
    }
