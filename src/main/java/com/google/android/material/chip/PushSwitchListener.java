/*
 * Sends each change of the push toggle, with its new checked state, to SettingsActions.push for
 * the settings fragment.
 */
package com.google.android.material.chip;

import android.widget.CompoundButton;

/** Merged app callback (CompoundButton.OnCheckedChangeListener) of the settings tab's push toggle. */
public final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public PushSwitchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kind is never read. The unchecked cast throws ClassCastException for any target that is
        // not a SettingsFragment.
        app.settings2.SettingsActions.push((app.settings2.SettingsFragment) target, isChecked);
    }
}
