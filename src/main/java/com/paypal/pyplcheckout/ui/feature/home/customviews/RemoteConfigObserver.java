/*
 * Receives a value for one screen and, for kind 2 on the home fragment, saves it as the remote
 * settings.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;
import app.home.ui.HomeFragment2;
import app.settings.RemoteConfig;

/** Merged app callback: Observer<Object> of one screen, picked by kind. Only the home's kind is wired here. */
public final class RemoteConfigObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public RemoteConfigObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 2 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            // A value that is not a RemoteConfig is ignored without error.
            if (value instanceof RemoteConfig) {
                fragment.remoteConfig.saveSettings((RemoteConfig) value);
            }
            return;
        }
        // Any other kind or target throws; a null target fails earlier with NullPointerException
        // from getClass().
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
