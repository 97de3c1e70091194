/*
 * Saves the switch state to "wifi_check" through the SettingsFragment editor. WifiSettingsListener
 * writes the same key from SettingsActivity, so the two screens share one preference.
 */
package app.settings2;

import android.widget.CompoundButton;

public final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public WifiCheckListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.editor.putBoolean("wifi_check", true).apply();
        } else {
            fragment.editor.putBoolean("wifi_check", false).apply();
        }
    }
}
