/*
 * Fetches the network list with the key from the settings, requesting on the io scheduler and
 * setting networks on the main thread; a failure is only logged. networkId and pageConfig are held
 * for the screen's paging, and onCleared clears any pending request.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.milevan.data.model.genres.GenresByID;

import app.paging2.AppComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/** The networks screen: the list of networks and the chosen network's id (paged by the screen). */
public class NetworksViewModel extends ViewModel {

    public final AppComponent repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<String> networkId = new MutableLiveData<>();
    public final MutableLiveData<GenresByID> networks = new MutableLiveData<>();
    /**
     * Initial load, page size and prefetch distance are all 12, so the first load is a single page
     * and the next page is requested once the user is within 12 items of the end.
     */
    public final PagedList.Config pageConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false).setPageSize(12).setInitialLoadSizeHint(12).setPrefetchDistance(12).build();

    public NetworksViewModel(AppComponent repository) {
        this.repository = repository;
    }

    public void fetchNetworks() {
        compositeDisposable.add(repository.apiService.getNetworkLists(repository.settings.getSettings().getApiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networks::setValue, e -> Timber.e(e, "networks failed")));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
