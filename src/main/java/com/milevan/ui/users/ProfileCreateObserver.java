/*
 * Reads and trims the name from the profiles screen's field, and marks an empty name on the field
 * without sending anything. Otherwise it shows the loader and calls createProfile off the main
 * thread, and handles the answer back on it. A success resets the form and hands the result to
 * UserProfiles.ProfileUpdateObserver; an error hides the loader and shows a toast.
 */
package com.milevan.ui.users;

import android.view.View;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Adds a profile with the name typed in the profiles screen's form, then shows the returned list. */
public final class ProfileCreateObserver implements Observer<UserAuthInfo> {
    public final UserProfiles screen;

    public ProfileCreateObserver(UserProfiles screen) {
        this.screen = screen;
    }

    public static void create(UserProfiles screen) {
        // Trimming makes "  Kids " send "Kids" and makes a blank-only entry count as empty.
        String name = screen.binding.profileName.getText().toString().trim();
        if (name.isEmpty()) {
            screen.binding.profileName.setError(screen.getString(R.string.err_name));
            return;
        }
        screen.binding.loader.setVisibility(View.VISIBLE);
        screen.accountService.api.createProfile(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileCreateObserver(screen));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo userAuthInfo) {
        screen.binding.loader.setVisibility(View.GONE);
        screen.binding.profileName.setText("");
        screen.viewModel.showAddProfile.set(false);
        // The update reuses the screen's own profile observer, so a created profile renders the
        // same way as any other profile change.
        new UserProfiles.ProfileUpdateObserver(screen).onNext(userAuthInfo);
    }

    @Override
    public void onError(Throwable e) {
        screen.binding.loader.setVisibility(View.GONE);
        Toast.makeText(screen, R.string.error_occurred, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
