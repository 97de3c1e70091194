/*
 * Mirrors the switch into "enable_software_extentions", a key separate from "enable_extentions",
 * through the SettingsActivity editor. apply() saves it in the background.
 */
package app.settings2;

import android.widget.CompoundButton;

import com.milevan.ui.settings.SettingsActivity;

public final class SoftwareExtensionsListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public SoftwareExtensionsListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.editor.putBoolean("enable_software_extentions", true).apply();
        } else {
            activity.editor.putBoolean("enable_software_extentions", false).apply();
        }
    }
}
