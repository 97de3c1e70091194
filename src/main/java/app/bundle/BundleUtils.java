package app.bundle;

import android.os.Bundle;

import app.util3.AppConfig;
import prefs.AppPreferences;

/** Fills the HTTP-headers bundle that goes with a stream handed to an external player. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** Puts header {@code name}: the stream's Referer, or else the User-Agent of the settings. */
    public static void putHeader(AppPreferences prefs, Bundle bundle, String name) {
        bundle.putString(name, "Referer".equals(name) ? AppConfig.referer : prefs.getSettings().getUserAgent());
    }

    public static void putValue(String value, Bundle bundle, String name) {
        bundle.putString(name, value);
    }
}
