/*
 * Preference store: AppPreferences over the given SharedPreferences, adding nothing of its own.
 */
package mb;

import android.content.SharedPreferences;

import prefs.AppPreferences;

public class StatusManager extends AppPreferences {

    public StatusManager(SharedPreferences preferences) {
        super(preferences);
    }
}
