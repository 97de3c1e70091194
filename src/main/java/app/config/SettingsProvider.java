/*
 * Lazily builds one NetworkSettings per process with double-checked locking, and the volatile
 * field makes the built instance visible to every thread.
 */
package app.config;

import android.content.Context;

import app.settings.NetworkSettings;

/**
 * Hands out the one settings instance of the process.
 */
public final class SettingsProvider {

    private static volatile NetworkSettings instance;

    public static NetworkSettings get(Context context) {
        if (instance == null) {
            synchronized (SettingsProvider.class) {
                if (instance == null) {
                    // Only the first caller's context is used; contexts passed later are ignored.
                    instance = new NetworkSettings(context);
                }
            }
        }
        return instance;
    }
}
