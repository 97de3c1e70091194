/*
 * Click listener chosen by kind. Kind 0 opens device management from a SettingsFragment after a
 * login check; any other kind hides the add-profile form on UserProfiles, undoing what
 * ActionClickListener shows.
 */
package app.settings2;

import android.view.View;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.ui.users.UserProfiles;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DevicesClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DevicesClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                SettingsFragment fragment = (SettingsFragment) target;
                // With no token the user is not logged in, so only a toast is shown and no request
                // is made.
                if (fragment.cacheCleaner.getTokenManager().getToken() == null) {
                    Toast.makeText(fragment.requireActivity(), R.string.you_must_login_before_manage_devices, Toast.LENGTH_SHORT).show();
                } else {
                    // The user is fetched on a new thread, and the result goes on the main thread
                    // to LoginCheckCallback, which opens the devices screen or sends the user back
                    // to sign in.
                    fragment.loginStore.api.getUser().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginCheckCallback(fragment));
                }
                break;
            default:
                UserProfiles userProfiles = (UserProfiles) target;
                userProfiles.viewModel.showAddProfile.set(false);
                break;
        }
    }
}
