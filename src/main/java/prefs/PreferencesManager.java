package prefs;

import android.content.SharedPreferences;

/**
 * Holds an editor on the "Preferences" file; PreferenceEditorProvider passes 0 and sets it.
 */
public class PreferencesManager {

    public SharedPreferences.Editor editor;

    public PreferencesManager(int kind) {
    }
}
