package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;
import app.home.ui.HomeAccountAction;
import app.home.ui.HomeFragment2;

/** Merged app callback: View.OnClickListener of one screen, picked by kind. Only the home's kind is wired here. */
public final class LogoutClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LogoutClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2 && target instanceof HomeFragment2) {
            new HomeAccountAction((HomeFragment2) target, kind).onClick(view);
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
