package settings;

import com.milevan.ui.settings.SettingsActivity;

/** The settings screen's handle for the device-info answer (SearchResultCallback reads its activity). */
public final class SettingsCallback {
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity activity) {
        this.activity = activity;
    }
}
