package app.media.paging2;

import com.applovin.impl.m40;

import app.paging.t_2;
import app.paging.u_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

/**
 * Delivers a page with the key from m40.b(page, 1). Unlike the after-load path, this key is never
 * null here.
 */
public final class MediaBeforeLoadCallback implements qz.d_2<GenreResponse> {

    public final t_2.a_2 loadCallback;
    public final t_2.d_2 pageKey;

    public MediaBeforeLoadCallback(t_2.d_2 pageKey, u_2 loadCallback) {
        this.loadCallback = loadCallback;
        this.pageKey = pageKey;
    }

    @Override
    public final void a(@NotNull qz.b_2<GenreResponse> call, @NotNull qz.y_2<GenreResponse> apiResponse) {

            // Nothing reaches loadCallback unless apiResponse.a.q is true.
            if (apiResponse.a.q) {

                GenreResponse responseBody = apiResponse.b;
                List<com.milevan.data.local.entity.Media> list = responseBody.getResults();
                Integer adjacentKey = m40.b((Integer) pageKey.a, 1);


                loadCallback.a(adjacentKey, list);

                }
            }

    @Override
    public final void b(@NotNull qz.b_2<GenreResponse> call, @NotNull Throwable t) {
        }
    }
