package app.media.paging2;

import app.listeners.AdsHelper;

import app.paging.t_2;
import app.paging.u_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

/**
 * Delivers a page of results along with the key for the next load in this direction.
 */
public final class MediaAfterLoadCallback implements qz.d_2<GenreResponse> {

    public final t_2.a_2 loadCallback;
    public final t_2.d_2 pageKey;

    public MediaAfterLoadCallback(t_2.d_2 pageKey, u_2 loadCallback) {
        this.pageKey = pageKey;
        this.loadCallback = loadCallback;
        }

    @Override
    public final void a(@NotNull qz.b_2<GenreResponse> call, @NotNull qz.y_2<GenreResponse> apiResponse) {

            if (apiResponse.a.q) {

                // When the current page is 1 or lower, the key is null, which ends loading this
                // way. Otherwise the key is AdsHelper.subtract(page, 1).
                Integer nextPage = ((Integer) pageKey.a).intValue() > 1 ? AdsHelper.subtract((Integer) pageKey.a, 1) : null;
                GenreResponse responseBody = apiResponse.b;
                List<com.milevan.data.local.entity.Media> list = responseBody.getResults();

                loadCallback.a(nextPage, list);

                }
            }

    /**
     * Failures are dropped, so this page gets no result.
     */
    @Override
    public final void b(@NotNull qz.b_2<GenreResponse> call, @NotNull Throwable t) {
        }
    }
