package com.criteo.publisher;

import com.milevan.ui.users.UserProfiles;
import com.milevan.ui.users.UserProfilesAdapter;

import app.listeners.ActionClickListener5;
import profile.UserProfile;

/** Merged app callback, picked by kind. Kind 6: the profiles screen's row selection. */
public final class ProfileSelectionHandler implements UserProfilesAdapter.ProfileSelectionListener {
    public final Object target;
    public final int kind;

    public ProfileSelectionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onProfileSelected(UserProfilesAdapter.ProfileViewHolder holder, UserProfile profile, int position) {
        if (kind == 6 && target instanceof UserProfiles) {
            // The row picks the profile; while editing, only the avatar and delete marks act.
            if (!Boolean.TRUE.equals(((UserProfiles) target).viewModel.editMode.get())) {
                new ActionClickListener5(5, holder, profile).onClick(holder.itemView);
            }
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
