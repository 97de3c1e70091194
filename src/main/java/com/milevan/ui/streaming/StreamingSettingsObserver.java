/*
 * Applies a remote configuration to the home screen. For kind 2 with a HomeFragment2 target it
 * sets the profiles and notifications flags on the fragment's subscription repository, each true
 * only when the config value is exactly 1. Every other kind or target throws
 * IllegalStateException.
 */
package com.milevan.ui.streaming;

import androidx.lifecycle.Observer;
import app.home.ui.HomeFragment2;
import app.settings.RemoteConfig;

/** Merged app callback: Observer<Object> of one screen, picked by kind. Only the home's kind is wired here. */
public final class StreamingSettingsObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public StreamingSettingsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 2 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            // The value must be a RemoteConfig; any other type throws ClassCastException here.
            RemoteConfig config = (RemoteConfig) value;
            fragment.subscriptionRepository.profilesEnabled.set(config.getProfilesEnabled() == 1);
            fragment.subscriptionRepository.notificationsEnabled.set(config.getNotificationsEnabled() == 1);
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
