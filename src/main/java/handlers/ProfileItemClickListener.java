/*
 * Forwards a tap on a profile row to the adapter's selection listener, with the row's holder,
 * profile and position.
 */
package handlers;

import android.view.View;

import com.milevan.ui.users.UserProfilesAdapter;

import profile.UserProfile;

/** A tap on a profile row: handed to the adapter's selection listener (the profiles screen). */
public final class ProfileItemClickListener implements View.OnClickListener {
    public final UserProfilesAdapter.ProfileViewHolder holder;
    public final UserProfile profile;
    public final int position;

    public ProfileItemClickListener(UserProfilesAdapter.ProfileViewHolder holder, UserProfile profile, int position) {
        this.holder = holder;
        this.profile = profile;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Read at tap time, not bind time, so a listener set after binding still gets taps; with
        // none set the tap does nothing.
        UserProfilesAdapter.ProfileSelectionListener listener = holder.adapter.selectionListener;
        if (listener != null) {
            listener.onProfileSelected(holder, profile, position);
        }
    }
}
