/*
 * Maps a media type to its paged titles, for use in a switchMap. It reads the API key from the
 * repository settings at call time. LatestFactory's page callback then fetches each page for that
 * type and key, paged with HomeFragment2's carousel config.
 */
package app.home.adapters;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.base.MainViewModel;
import com.milevan.ui.viewmodels.StreamingGenresViewModel;

import app.home.ui.HomeFragment2;
import app.paging2.AppComponent;
import kotlin.jvm.functions.Function1;

/** The paged titles of the type the view model's genresId holds (genres/{type}/all), for a switchMap. */
public final class GenresFactory implements Function1<String, LiveData<PagedList<Media>>> {
    public final StreamingGenresViewModel viewModel;
    public final int kind;

    public GenresFactory(StreamingGenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String type) {
        AppComponent repository = viewModel.repository;
        // The key is read once per invoke, so a later key change applies only to the next type
        // emitted.
        String code = repository.settings.getSettings().getApiKey();
        return new LivePagedListBuilder<>(new MainViewModel.LatestFactory(
                page -> repository.apiService.getGenreTypeAll(type, code, page)), HomeFragment2.carouselConfig).build();
    }
}
