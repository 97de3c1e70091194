package app.media.paging2;

import app.paging.t_2;
import app.paging.v_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.GenreResponse;

/**
 * Hands the results of the first page to the paging callback.
 */
public final class MediaInitialLoadCallback implements qz.d_2<GenreResponse> {

    public final t_2.b_2 callback;

    public MediaInitialLoadCallback(v_2 callback) {
        this.callback = callback;
        }

    @Override
    public final void a(@NotNull qz.b_2<GenreResponse> call, @NotNull qz.y_2<GenreResponse> apiResponse) {

        // The callback is invoked only when apiResponse.a.q is true. Otherwise, and on failure,
        // nothing is delivered.
        if (apiResponse.a.q) {

            GenreResponse responseBody = apiResponse.b;
            List<com.milevan.data.local.entity.Media> list = responseBody.getResults();

            callback.a(list);

            }

        }

    @Override
    public final void b(@NotNull qz.b_2<GenreResponse> call, @NotNull Throwable t) {
        }
    }
