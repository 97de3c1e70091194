/*
 * Deletes a profile on the server when its row's delete mark is tapped, reaching the API through
 * the holder's adapter; UserProfileDeleteCallback receives the result.
 */
package handlers;

import android.view.View;

import com.milevan.ui.users.UserProfileDeleteCallback;
import com.milevan.ui.users.UserProfilesAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import profile.UserProfile;

/** The delete mark of a profile row: deletes the profile on the server; the callback reloads the list. */
public final class ProfileDeleteListener implements View.OnClickListener {
    public final int kind;
    public final UserProfilesAdapter.ProfileViewHolder holder;
    public final UserProfile profile;

    public ProfileDeleteListener(int kind, UserProfilesAdapter.ProfileViewHolder holder, UserProfile profile) {
        this.kind = kind;
        this.holder = holder;
        this.profile = profile;
    }

    @Override
    public void onClick(View view) {
        // The request runs on the io scheduler and the callback on the main thread, where it may
        // touch views; the id is sent as a string, so 7 becomes "7".
        holder.adapter.cacheManager.api.deleteProfile(String.valueOf(profile.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserProfileDeleteCallback(holder));
    }
}
