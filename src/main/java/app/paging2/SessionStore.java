package app.paging2;

import api.ApiService;
import app.settings.AppParams;
import app.settings.RemoteConfig;
import app.util3.AppConfig;
import com.stringcare.library.SC;
import io.reactivex.Observable;
import prefs.AppPreferences;

/** The splash's repository: the remote settings (kept on arrival), the app parameters and the signature check. */
public class SessionStore {

    public ApiService apiService;
    public AppPreferences preferences;
    public ApiService session;
    public ApiService downloads;

    public SessionStore() {
    }

    /** Fetches the settings and stores them before passing them on. */
    public Observable<RemoteConfig> getSettings() {
        return apiService.getSettings(SC.b(AppConfig.encodedDefault)).doOnNext(preferences::saveSettings);
    }

    public Observable<AppParams> getParams() {
        return apiService.getParams();
    }

    public Observable<RemoteConfig> checkHash(String signature) {
        return apiService.checkHash(signature);
    }
}
