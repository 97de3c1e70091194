/*
 * Adds nothing to SettingsRepository except a constructor that passes the context up, and a
 * default notification sound read from the system's default notification URI.
 */
package settings;

import android.content.Context;
import android.provider.Settings;

import app.settings.SettingsRepository;

public class SettingsRepositoryImpl extends SettingsRepository {

    public SettingsRepositoryImpl(Context context) {
        super(context);
    }

    public static final class Default {
        public static final String notifySound = Settings.System.DEFAULT_NOTIFICATION_URI.toString();
    }
}
