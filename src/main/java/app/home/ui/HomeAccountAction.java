package app.home.ui;

import android.view.View;

/** The drawer's logout: hands on to the home's whole sign-out, HomeMenuClickListener's branch other than 0. */
public final class HomeAccountAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeAccountAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new HomeMenuClickListener(fragment, 1).onClick(view);
    }
}
