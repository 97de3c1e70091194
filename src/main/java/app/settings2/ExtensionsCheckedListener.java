/*
 * Stores the switch state in "enable_extentions" through SettingsFragment.
 * SettingsSwitchListener's non-zero kind writes the same key from SettingsActivity, so both
 * screens share one setting.
 */
package app.settings2;

import android.widget.CompoundButton;

public final class ExtensionsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public ExtensionsCheckedListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.editor.putBoolean("enable_extentions", true).apply();
        } else {
            fragment.editor.putBoolean("enable_extentions", false).apply();
        }
    }
}
