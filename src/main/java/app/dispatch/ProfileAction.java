/*
 * Click listener that opens EditProfileActivity from the home fragment. The intent's context comes
 * from requireActivity(), which throws when the fragment is no longer attached to an activity.
 */
package app.dispatch;

import android.content.Intent;
import android.view.View;
import app.home.ui.HomeFragment2;
import com.milevan.ui.profile.EditProfileActivity;

/** The drawer's "edit profile". */
public final class ProfileAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public ProfileAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
    }
}
