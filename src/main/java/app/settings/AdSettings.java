package app.settings;

import app.prefs.PreferenceWrapper;

/**
 * The "Preferences" file as the ad and token side sees it; api.AuthInterceptor reads the bearer
 * token through it.
 */
public class AdSettings extends PreferenceWrapper {

    public AdSettings(int kind) {
        super(kind);
    }
}
