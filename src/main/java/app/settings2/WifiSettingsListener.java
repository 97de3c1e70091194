/*
 * SettingsActivity twin of WifiCheckListener that writes the checked state to the shared
 * "wifi_check" key. apply() updates memory at once and saves to disk in the background.
 */
package app.settings2;

import android.widget.CompoundButton;

import com.milevan.ui.settings.SettingsActivity;

public final class WifiSettingsListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public WifiSettingsListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.editor.putBoolean("wifi_check", true).apply();
        } else {
            activity.editor.putBoolean("wifi_check", false).apply();
        }
    }
}
