/*
 * Turns a network id into a LiveData of paged titles, in the shape of a switchMap function. Each
 * call builds a new MediaDataSourceFactory from the id and the controller's view-model settings,
 * and pages it with the controller's paging config.
 */
package app.genres;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.milevan.data.local.entity.Media;

import app.media.paging2.MediaDataSourceFactory;

/** A network id -> that network's titles, paged (networks/media/show/{id}/{code}). */
public final class GenreQueryMapper implements Function1<String, LiveData<PagedList<Media>>> {
    private final NetworkAdapter controller;

    public GenreQueryMapper(NetworkAdapter controller, int kind) {
        this.controller = controller;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String networkId) {
        // Each call returns a new LiveData, so each id emitted gets its own paged list.
        return new LivePagedListBuilder<>(new MediaDataSourceFactory(networkId, controller.viewModel.settings, false, false), controller.pagingConfig).build();
    }
}
