package app.media.paging;

import com.applovin.impl.m40;
import com.milevan.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.paging.t_2;
import app.paging.u_2;
import model.GenreResponse;
import qz.b_2;
import qz.d_2;
import qz.y_2;

public final class PageLoadCallback implements d_2<GenreResponse> {

    public final t_2.a_2 callback;

    public final t_2.d_2 params;

    public PageLoadCallback(t_2.d_2 params, u_2 callback) {

        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(@NotNull b_2<GenreResponse> call, @NotNull y_2<GenreResponse> response) {

        // Data is handed on only when response.a.q is set; otherwise the callback is not called
        // for this page.
        if (response.a.q) {
            List<Media> data = response.b.getData();
            callback.a(m40.b((Integer) params.a, 1), data);
        }
    }

    /**
     * Errors are ignored, so the callback gets nothing for a failed page.
     */
    @Override
    public void b(@NotNull b_2<GenreResponse> call, @NotNull Throwable t) {
    }
}
