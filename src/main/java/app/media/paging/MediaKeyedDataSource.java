package app.media.paging;

import androidx.annotation.NonNull;

import com.milevan.data.local.entity.Media;

import api.ApiService;
import app.paging.t_2;
import app.paging.u_2;
import app.paging.v_2;
import prefs.AppPreferences;

/**
 * Pages are keyed by Integer page number. Every load reads the API key from settings when it runs,
 * so a changed key applies from the next request.
 */
public final class MediaKeyedDataSource extends t_2<Integer, Media> {

    public final ApiService service;

    public final AppPreferences prefs;

    public MediaKeyedDataSource(ApiService service,
                                AppPreferences prefs) {

        this.service = service;
        this.prefs = prefs;
    }

    @Override
    public void d(@NonNull t_2.d_2 params, @NonNull u_2 callback) {

        String api = prefs.getSettings().apiKey;
        // params.a must hold an Integer; a null key throws when unboxed.
        int page = (Integer) params.a;
        service.getSeriesByYear(api, page)
                .m(new PreviousPageCallback(params, callback));
    }

    @Override
    public void c(@NonNull t_2.d_2 params, @NonNull u_2 callback) {

        String api = prefs.getSettings().apiKey;
        int page = (Integer) params.a;
        service.getSeriesByYear(api, page)
                .m(new PageLoadCallback(params, callback));
    }

    @Override
    public void e(@NonNull t_2.c_2 params, @NonNull v_2 callback) {

        String api = prefs.getSettings().apiKey;
        // The initial load always asks for page 1, whatever params holds.
        service.getSeriesByYear(api, 1)
                .m(new InitialPageCallback(callback));
    }
}
