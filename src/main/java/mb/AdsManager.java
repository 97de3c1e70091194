/*
 * Preference store: AppPreferences over the given SharedPreferences, adding nothing.
 */
package mb;

import android.content.SharedPreferences;

import prefs.AppPreferences;

public class AdsManager extends AppPreferences {

    public AdsManager(SharedPreferences preferences) {
        super(preferences);
    }
}
