package app.media.paging;

import androidx.lifecycle.p0_2;

import com.milevan.data.local.entity.Media;

import api.ApiService;
import app.paging.e_2;
import app.paging.t_2;
import prefs.AppPreferences;

public final class MediaDataSourceFactory extends e_2.b_2 {

    public final ApiService service;

    public final AppPreferences prefs;

    public final p0_2<t_2<Integer, Media>> sourceLiveData = new p0_2<>();

    public MediaDataSourceFactory(ApiService service,
                                  AppPreferences prefs) {

        this.service = service;
        this.prefs = prefs;
    }

    @Override
    public e_2 a() {
        // Every call builds a new source and posts it to sourceLiveData, so code holding an older
        // source must pick up the new one from there.
        MediaKeyedDataSource sourceLiveData = new MediaKeyedDataSource(service, prefs);
        this.sourceLiveData.postValue(sourceLiveData);

        return sourceLiveData;
    }
}
