package app.home.ui;

import android.view.View;

import com.milevan.data.model.auth.UserAuthInfo;

/** The drawer's verify button: the e-mail verification dialog for this user. */
public final class UserActionClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final UserAuthInfo user;
    public final int kind;

    public UserActionClickListener(HomeFragment2 fragment, UserAuthInfo user, int kind) {
        this.fragment = fragment;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.showEmailVerifyDialog();
    }
}
