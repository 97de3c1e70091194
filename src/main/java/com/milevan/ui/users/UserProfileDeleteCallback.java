package com.milevan.ui.users;

import android.widget.Toast;

import com.milevan.R;
import com.criteo.publisher.i0_2;

import app.paging2.FavoriteRepository;

import oq.j_2;

import org.jetbrains.annotations.NotNull;

/**
 * Reacts only to success and error of the delete request; subscription and completion are ignored.
 */
public final class UserProfileDeleteCallback implements j_2 {
    public final UserProfilesAdapter.ProfileViewHolder holder;

    @Override
    public final void a(@NotNull pq.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.holder.adapter.context, "Error !", 0).show();
    }

    @Override
    public final void b(Object value) {
        UserProfilesAdapter.ProfileViewHolder viewHolder = this.holder;
        Toast.makeText(viewHolder.adapter.context, R.string.profile_deleted, 0).show();

        UserProfilesAdapter.ProfileActionListener profileActionListener = viewHolder.adapter.actionListener;
        // Without a listener only the toast is shown and the list is not reloaded.
        if (profileActionListener != null) {
            // The cast assumes an i0_2 whose field b is the UserProfiles screen; any other
            // listener throws ClassCastException.
            i0_2 dialogClickListener = (i0_2) profileActionListener;
            UserProfiles fragment = (UserProfiles) dialogClickListener.b;
            FavoriteRepository accountService = fragment.accountService;
            // Reloads the profiles so the deleted one disappears; the result goes to
            // ProfileUpdateObserver.
            accountService.api.getUserProfiles().g(gr.a_2.c).e(nq.b_2.a()).c(new UserProfiles.ProfileUpdateObserver(fragment));
        }
    }

    public UserProfileDeleteCallback(UserProfilesAdapter.ProfileViewHolder vHolder) {
        this.holder = vHolder;
    }
}
