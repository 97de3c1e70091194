package app.prefs;

import prefs.AppPreferences;

/**
 * The type the component declares for what PreferencesWrapperProvider builds (an AdSettings).
 */
public class PreferenceWrapper extends AppPreferences {

    public PreferenceWrapper(int kind) {
        super(kind);
    }
}
