package keys;

/**
 * The key of the licence flag in the "Preferences" file.
 */
public final class PreferenceKeys {

    private PreferenceKeys() {
    }

    public static String preferenceKey() {
        return PrefKeys.key();
    }
}
