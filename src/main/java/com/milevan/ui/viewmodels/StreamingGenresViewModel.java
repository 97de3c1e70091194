/*
 * Serves a live TV category screen. init fetches the category list into genreResponse.
 * streamingByCategory turns a category id into a paged list that loads its pages from the API
 * through MainViewModel.LatestFactory. The three string LiveData fields are not written in this
 * class.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.milevan.data.local.entity.Media;

import com.milevan.data.model.genres.GenresByID;

import app.paging2.AppComponent;
import com.milevan.ui.base.MainViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/** Live TV: the categories list and the chosen category / genre (the pickers' queries). */
public class StreamingGenresViewModel extends ViewModel {

    public final AppComponent repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<GenresByID> genreResponse = new MutableLiveData<>();
    public final MutableLiveData<String> genreId = new MutableLiveData<>();
    public final MutableLiveData<String> genresId = new MutableLiveData<>();
    public final MutableLiveData<String> genreQuery = new MutableLiveData<>();

    public StreamingGenresViewModel(AppComponent repository) {
        this.repository = repository;
    }

    /** Loads the live TV categories into genreResponse. */
    public void init() {
        // The request runs on the io scheduler and delivers on the main thread. On failure only a
        // log line is written and genreResponse stays unset.
        compositeDisposable.add(repository.apiService.getCategoriesList(repository.settings.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genreResponse::setValue, e -> Timber.e(e, "categories failed")));
    }

    /** The channels of one live TV category, page by page (categories/streaming/show/{id}/{code}). */
    public LiveData<PagedList<Media>> streamingByCategory(String id) {
        // The API key is captured once per call, so every page of this list uses that key even if
        // the stored settings change later.
        String code = repository.settings.getSettings().getApiKey();
        // Pages hold 12 items and placeholders are off, so the list grows only as pages arrive: 12
        // items after a full first page, 24 after a full second one.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build();
        // Each call starts a separate paged list with its own loading from the first page.
        return new LivePagedListBuilder<>(new MainViewModel.LatestFactory(
                page -> repository.apiService.getCategoryStreamingShow(id, code, page)), config).build();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
