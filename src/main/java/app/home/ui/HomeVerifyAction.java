/*
 * Forwards a click to the home fragment's showEmailVerifyDialog and passes it nothing from the
 * clicked view.
 */
package app.home.ui;

import android.view.View;

/** The drawer's "verify e-mail": the verification dialog. */
public final class HomeVerifyAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeVerifyAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.showEmailVerifyDialog();
    }
}
