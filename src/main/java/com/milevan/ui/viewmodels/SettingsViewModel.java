/*
 * Keeps one LiveData of RemoteConfig that two sources write. loadConfig copies the preference
 * value synchronously on the calling thread. loadSettings subscribes to the session store on the
 * io scheduler and delivers on the main thread. Both share one CompositeDisposable, which
 * onCleared clears.
 */
package com.milevan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.paging2.AppComponent;
import app.paging2.SessionStore;
import app.settings.RemoteConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import prefs.AppPreferences;
import timber.log.Timber;

/** The app settings: the stored copy at once (loadConfig), then the server's (loadSettings, kept on arrival). */
public class SettingsViewModel extends ViewModel {

    public final SessionStore sessionStore;
    public final AppComponent repository;
    public final AppPreferences preferences;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<RemoteConfig> settings = new MutableLiveData<>();

    public SettingsViewModel(SessionStore sessionStore, AppComponent repository, AppPreferences preferences) {
        this.sessionStore = sessionStore;
        this.repository = repository;
        this.preferences = preferences;
    }

    public void loadSettings() {
        // The subscription is added to the disposable set so onCleared can cancel it. A failure
        // only writes a log line, so settings keeps whatever loadConfig set.
        compositeDisposable.add(sessionStore.getSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settings::setValue, e -> Timber.e(e, "settings failed")));
    }

    public void loadConfig() {
        RemoteConfig stored = preferences.getSettings();
        // With nothing stored, settings is left unset, so observers get no value until
        // loadSettings succeeds.
        if (stored != null) settings.setValue(stored);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops a late server reply from reaching settings after the ViewModel is
        // gone.
        compositeDisposable.clear();
    }
}
