/*
 * Paging factory that builds a fresh MediaKeyedDataSource from the same service and preferences on
 * every create call. It publishes each new source through sourceLiveData so observers can reach
 * the current one.
 */
package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import com.milevan.data.local.entity.Media;

import api.ApiService;
import androidx.paging.DataSource;
import prefs.AppPreferences;

public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final ApiService service;

    public final AppPreferences prefs;

    public final MutableLiveData<MediaKeyedDataSource> sourceLiveData = new MutableLiveData<>();

    public MediaDataSourceFactory(ApiService service,
                                  AppPreferences prefs) {

        this.service = service;
        this.prefs = prefs;
    }

    @Override
    public DataSource<Integer, Media> create() {
        MediaKeyedDataSource sourceLiveData = new MediaKeyedDataSource(service, prefs);
        // postValue is safe off the main thread and delivers asynchronously. Observers receive
        // only the latest source if several are created quickly.
        this.sourceLiveData.postValue(sourceLiveData);

        return sourceLiveData;
    }
}
