package com.milevan.ui.profile;

import android.view.View;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;

/** Shows the result of account/update on the edit-profile screen and keeps the returned user. */
public final class AccountSaveResult {
    private AccountSaveResult() {
    }

    /** user is the server's answer, null when the update failed. */
    public static void show(EditProfileActivity activity, UserAuthInfo user) {
        if (activity.getBinding() != null) {
            activity.getBinding().loadingBar.setVisibility(View.GONE);
            activity.getBinding().submitButton.setVisibility(View.VISIBLE);
        }
        if (user == null) {
            Toast.makeText(activity, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.dialogHelper.saveUser(user);
        Toast.makeText(activity, R.string.profile_updated, Toast.LENGTH_SHORT).show();
    }
}
