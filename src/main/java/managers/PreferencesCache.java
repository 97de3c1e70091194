/*
 * Preference store: AppPreferences over the given SharedPreferences, adding nothing of its own.
 */
package managers;

import android.content.SharedPreferences;

import prefs.AppPreferences;

public class PreferencesCache extends AppPreferences {

    public PreferencesCache(SharedPreferences preferences) {
        super(preferences);
    }
}
