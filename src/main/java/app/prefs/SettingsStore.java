package app.prefs;

import android.content.SharedPreferences;

import prefs.AppPreferences;

/**
 * The type the component declares for what PreferenceStoreProvider builds (a PreferenceStore).
 */
public class SettingsStore extends AppPreferences {

    public SettingsStore(SharedPreferences preferences) {
        super(preferences);
    }
}
