/*
 * Routes one click to an action chosen by the kind together with the target's runtime type. Kind 1
 * on the home fragment opens favourites with the clicked view, the settings fragment shares under
 * any kind, and kind 6 on the profiles screen creates a profile. Every other pairing throws.
 */
package com.applovin.impl;

import android.view.View;
import app.home.ui.HomeFragment2;
import app.home.ui.HomeOpenAction;

/** Merged app callback: View.OnClickListener of one screen, picked by kind. Only the home's kind is wired here. */
public final class ru_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ru_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The kind is checked together with the target's type, so the cast below cannot fail.
        if (kind == 1 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            HomeOpenAction.openFavourites(fragment, view);
            return;
        }
        // This branch does not look at kind.
        if (target instanceof app.settings2.SettingsFragment) {
            app.settings2.SettingsActions.share((app.settings2.SettingsFragment) target);
            return;
        }
        if (kind == 6 && target instanceof com.milevan.ui.users.UserProfiles) {
            com.milevan.ui.users.ProfileCreateObserver.create((com.milevan.ui.users.UserProfiles) target);
            return;
        }
        // A null target passes no instanceof test and fails here with a NullPointerException from
        // getClass instead.
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
