/*
 * Forwards a click on the drawer's account button to a new DialogActionClickListener built from
 * the same kind, fragment and user, so that listener decides what the click does.
 */
package app.listeners;

import android.view.View;

import com.milevan.data.model.auth.UserAuthInfo;

import app.home.ui.HomeFragment2;

/** The drawer's account button: kind 1 is the delete-account dialog of DialogActionClickListener. */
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
        // Each click creates a fresh delegate, so no state is kept between clicks.
        new DialogActionClickListener(kind, fragment, user).onClick(view);
    }
}
