package keys;

import app.di3.AppProvidersModule;
import app.home.ui.HomeFragment2;

/**
 * The licence flag the home screen stores after verifying: the key it writes, and the value it
 * writes when the check fails (also the fallback while nothing is stored).
 */
public final class PrefKeys {

    private PrefKeys() {
    }

    public static String key() {
        return HomeFragment2.getStoredKey();
    }

    public static String getKey() {
        return key();
    }

    public static String defaultValue() {
        return AppProvidersModule.getActiveKey();
    }

    public static String getDefaultValue() {
        return defaultValue();
    }

    public static String getDefault() {
        return defaultValue();
    }
}
