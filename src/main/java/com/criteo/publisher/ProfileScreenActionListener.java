package com.criteo.publisher;

import com.milevan.ui.users.UserProfilesAdapter;

/** Merged app callback. On the profiles screen it holds the screen (b), which reloads after a delete. */
public final class ProfileScreenActionListener implements UserProfilesAdapter.ProfileActionListener {
    public final Object b;

    public ProfileScreenActionListener(Object target) {
        this.b = target;
    }
}
