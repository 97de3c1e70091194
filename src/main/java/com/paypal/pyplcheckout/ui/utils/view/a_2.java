/*
 * Handles a tap by target: a settings fragment opens the about screen for any kind, and kind 4 on
 * the profiles screen leaves edit mode.
 */
package com.paypal.pyplcheckout.ui.utils.view;

import android.view.View;

/** Merged app callback: View.OnClickListener of one screen, picked by kind. */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof app.settings2.SettingsFragment) {
            app.settings2.SettingsActions.about((app.settings2.SettingsFragment) target);
            return;
        }
        if (kind == 4 && target instanceof com.milevan.ui.users.UserProfiles) {
            com.milevan.ui.users.UserProfiles screen = (com.milevan.ui.users.UserProfiles) target;
            // Edit mode is switched off before the title is reset to manage_profiles, both through
            // the screen's view model.
            screen.viewModel.editMode.set(false);
            screen.viewModel.title.set(screen.getString(com.milevan.R.string.manage_profiles));
            return;
        }
        // Anything else throws IllegalStateException.
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
