/*
 * A SettingsStore built over the given SharedPreferences; it adds nothing of its own.
 */
package prefs;

import android.content.SharedPreferences;

import app.prefs.SettingsStore;

public class PreferenceStore extends SettingsStore {

    public PreferenceStore(SharedPreferences preferences) {
        super(preferences);
    }
}
