/*
 * Preference store: AppPreferences over the given SharedPreferences, adding nothing of its own.
 */
package managers;

import android.content.SharedPreferences;

import prefs.AppPreferences;

public class TokenStore extends AppPreferences {

    public TokenStore(SharedPreferences preferences) {
        super(preferences);
    }
}
