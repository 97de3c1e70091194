/*
 * An RxJava observer for a profile-delete request made from a row of UserProfilesAdapter. onNext
 * shows a confirmation toast and then, if the adapter has an action listener, reloads the user
 * with getUser() and passes the result to UserProfiles.ProfileUpdateObserver. onError shows a
 * short error toast. onSubscribe and onComplete do nothing, so the disposable is not kept.
 */
package com.milevan.ui.users;

import android.widget.Toast;

import com.milevan.R;
import com.criteo.publisher.ProfileScreenActionListener;


import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class UserProfileDeleteCallback implements Observer {
    public final UserProfilesAdapter.ProfileViewHolder holder;

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(this.holder.adapter.context, "Error !", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(Object value) {
        UserProfilesAdapter.ProfileViewHolder viewHolder = this.holder;
        Toast.makeText(viewHolder.adapter.context, R.string.profile_deleted, Toast.LENGTH_SHORT).show();

        UserProfilesAdapter.ProfileActionListener profileActionListener = viewHolder.adapter.actionListener;
        // With no listener set, only the toast is shown and the profile list is not reloaded.
        if (profileActionListener != null) {
            // The cast assumes a ProfileScreenActionListener whose field screen is the UserProfiles screen; any other
            // listener throws ClassCastException.
            ProfileScreenActionListener dialogClickListener = (ProfileScreenActionListener) profileActionListener;
            UserProfiles fragment = (UserProfiles) dialogClickListener.screen;
            // The request runs on a new thread and is observed on the main thread, so
            // ProfileUpdateObserver can update views.
            fragment.accountService.api.getUser().subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UserProfiles.ProfileUpdateObserver(fragment));
        }
    }

    public UserProfileDeleteCallback(UserProfilesAdapter.ProfileViewHolder vHolder) {
        this.holder = vHolder;
    }
}
