/*
 * Mirrors the checkbox state into the "autoplay_check" preference of SettingsActivity. Both
 * branches write the same key and differ only in the value, and apply() saves it in the
 * background.
 */
package app.settings2;

import android.widget.CompoundButton;

import com.milevan.ui.settings.SettingsActivity;

public final class AutoplayCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity activity;

    public AutoplayCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.editor.putBoolean("autoplay_check", true).apply();
        } else {
            activity.editor.putBoolean("autoplay_check", false).apply();
        }
    }
}
