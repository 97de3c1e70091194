/*
 * Preference store: AppPreferences over the given SharedPreferences, adding nothing.
 */
package mb;

import android.content.SharedPreferences;

import prefs.AppPreferences;

public class TokenManager extends AppPreferences {

    public TokenManager(SharedPreferences preferences) {
        super(preferences);
    }
}
