/*
 * Preference store: AppPreferences over the given SharedPreferences, adding nothing.
 */
package mb;

import android.content.SharedPreferences;

import prefs.AppPreferences;

public class AuthManager extends AppPreferences {

    public AuthManager(SharedPreferences preferences) {
        super(preferences);
    }
}
