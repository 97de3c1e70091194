package app.listeners;

import android.content.Intent;
import android.view.View;

import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.users.UserProfiles;

import app.home.ui.HomeFragment2;

/** The drawer's "manage profiles": the profiles screen. */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 fragment;
    public final UserAuthInfo user;

    public ProfileClickListener(int kind, HomeFragment2 fragment, UserAuthInfo user) {
        this.kind = kind;
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
    }
}
