/*
 * Switch listener for two targets chosen by kind. Kind 0 writes "autoplay_check" through a
 * SettingsFragment; any other kind writes "enable_extentions" through a SettingsActivity.
 * AutoplayCheckListener and ExtensionsCheckedListener write the same keys, so each setting can be
 * changed from either screen. target must be of the type its kind expects.
 */
package app.settings2;

import android.widget.CompoundButton;

import com.milevan.ui.settings.SettingsActivity;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SettingsSwitchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                SettingsFragment fragment = (SettingsFragment) target;
                if (isChecked) {
                    fragment.editor.putBoolean("autoplay_check", true).apply();
                } else {
                    fragment.editor.putBoolean("autoplay_check", false).apply();
                }
                break;
            default:
                SettingsActivity activity = (SettingsActivity) target;
                if (isChecked) {
                    activity.editor.putBoolean("enable_extentions", true).apply();
                } else {
                    activity.editor.putBoolean("enable_extentions", false).apply();
                }
                break;
        }
    }
}
