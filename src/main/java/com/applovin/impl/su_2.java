/*
 * Routes one click by the kind and the target's runtime type. Kind 1 on the home fragment opens
 * history, the settings fragment runs suggest under any kind, and kind 3 on the profiles screen
 * turns on edit mode. Every other pairing throws.
 */
package com.applovin.impl;

import android.view.View;
import app.home.ui.HomeFragment2;
import app.home.ui.HomeOpenAction;
import com.milevan.R;

/** Merged app callback: View.OnClickListener of one screen, picked by kind. Only the home's kind is wired here. */
public final class su_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public su_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            HomeOpenAction.openHistory(fragment);
            return;
        }
        // This branch does not look at kind.
        if (target instanceof app.settings2.SettingsFragment) {
            app.settings2.SettingsActions.suggest((app.settings2.SettingsFragment) target);
            return;
        }
        if (kind == 3 && target instanceof com.milevan.ui.users.UserProfiles) {
            com.milevan.ui.users.UserProfiles screen = (com.milevan.ui.users.UserProfiles) target;
            // Edit mode is switched on before the title changes. While it is true,
            // ProfileSelectionHandler no longer picks a profile when a row is tapped.
            screen.viewModel.editMode.set(true);
            screen.viewModel.title.set(screen.getString(R.string.editmod_profiles));
            return;
        }
        // A null target fails here with a NullPointerException from getClass.
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
