package app.settings;

import android.content.Context;

import com.milevan.R;

/**
 * The download manager's settings seen as a network policy: Wi-Fi (unmetered) only and roaming.
 */
public class NetworkSettings extends SettingsRepository implements NetworkPolicy {

    public static final class Defaults {
        public static final String NAME = "default";
    }

    public NetworkSettings(Context context) {
        super(context);
    }

    public boolean isWifiOnly() {
        return prefs.getBoolean(context.getString(R.string.pref_key_umnetered_connections_only), false);
    }

    public boolean isRoamingRestricted() {
        return !prefs.getBoolean(context.getString(R.string.pref_key_enable_roaming), true);
    }
}
