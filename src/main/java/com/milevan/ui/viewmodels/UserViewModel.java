/*
 * Ties the plans request to observation: userDetail starts its API call when it becomes active and
 * holds no value. Every such call is tracked in one CompositeDisposable, which onCleared clears.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.HomeData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.paging2.AppComponent;
import app.paging2.FavoriteRepository;
import prefs.AppPreferences;

/** The user's account: its repository, the main repository and the stored session. */
public class UserViewModel extends ViewModel {

    public final FavoriteRepository userRepository;
    public final AppComponent repository;
    public final AppPreferences preferences;
    final CompositeDisposable disposables = new CompositeDisposable();

    /** The plans (plans/plans/{code}), asked for when first observed. */
    public final MutableLiveData<HomeData> userDetail = new MutableLiveData<HomeData>() {
        @Override
        protected void onActive() {
            // Once a value is stored, later activations reuse it without refetching. After a
            // failure the value stays null, so the next activation tries again. A second
            // activation before the first reply arrives starts another request.
            if (getValue() == null) {
                // The API key comes from the preferences' stored settings at activation time.
                disposables.add(repository.apiService.getPlans(preferences.getSettings().getApiKey())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setValue, timber.log.Timber::e));
            }
        }
    };

    public UserViewModel(FavoriteRepository userRepository, AppComponent repository, AppPreferences preferences) {
        this.userRepository = userRepository;
        this.repository = repository;
        this.preferences = preferences;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
