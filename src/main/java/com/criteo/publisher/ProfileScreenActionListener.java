package com.criteo.publisher;

import com.milevan.ui.users.UserProfilesAdapter;

/** Merged app callback. On the profiles screen it holds the screen, which reloads after a delete. */
public final class ProfileScreenActionListener implements UserProfilesAdapter.ProfileActionListener {
    public final Object screen;

    public ProfileScreenActionListener(Object screen) {
        this.screen = screen;
    }
}
