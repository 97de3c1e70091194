package app.home.ui;

import androidx.lifecycle.MutableLiveData;

/** Whether the home content has loaded and whether a signed-in user was found. */
public final class HomeState {
    public final MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isAuthenticated = new MutableLiveData<>();
}
