package mb;

import app.settings.RemoteConfig;

import prefs.AppPreferences;

/**
 * Built with no arguments; SettingsManagerProvider sets preferences and editor.
 */
public class SettingsManager extends AppPreferences {

    public SettingsManager() {
    }

    public RemoteConfig get() {
        return getSettings();
    }
}
