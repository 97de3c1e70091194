package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

/** Merged app callback: View.OnClickListener of one screen, picked by kind. Only the settings' kind is wired here (the home's popular row is AuthMenuClickListener). */
public final class ContactClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ContactClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof app.settings2.SettingsFragment) {
            app.settings2.SettingsActions.contact((app.settings2.SettingsFragment) target);
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
