package app.settings2;

import android.view.View;
import android.widget.Toast;

import com.milevan.ui.users.UserProfiles;

import app.util3.AppUtils;

/**
 * One click listener shared by two screens and chosen by kind. Kind 0 runs AppUtils.performAction
 * for a SettingsFragment; any other value guards adding a profile on UserProfiles. target must be
 * of the type its kind expects, or the cast throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                SettingsFragment fragment = (SettingsFragment) target;
                AppUtils.performAction(fragment.getContext(), fragment.title, fragment.downloadCleaner, true);
                break;
            default:
                UserProfiles userProfiles = (UserProfiles) target;
                // The check uses >=, so with a limit of 5 and 5 existing profiles, 5 >= 5 shows
                // the toast instead of opening the add form.
                if (userProfiles.adapter.getItemCount() >= userProfiles.userCache.getSettings().getProfileSelectionLimit()) {
                    Toast.makeText(userProfiles, "You cannot Create More than %" + userProfiles.userCache.getSettings().getProfileSelectionLimit() + " profiles", Toast.LENGTH_SHORT).show();
                } else {
                    userProfiles.viewModel.showAddProfile.set(true);
                }
                break;
        }
    }
}
