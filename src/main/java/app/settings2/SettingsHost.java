package app.settings2;

import android.content.Context;

import com.milevan.ui.settings.SettingsActivity;

/** The settings screen a get-code dialog is opened from. */
public class SettingsHost {
    public final SettingsActivity settings;
    public final Context context;

    public SettingsHost(SettingsActivity settings) {
        this.settings = settings;
        this.context = settings;
    }
}
