/*
 * Handles one observer case: kind 2 with the home fragment as target. The value's presence toggles
 * the drawer's membership layout, and the value is then passed to UserObserver.checkEnded. Any
 * other kind or target throws IllegalStateException.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.error;

import android.view.View;
import androidx.lifecycle.Observer;
import app.home.ui.HomeFragment2;

/** Merged app callback: Observer<Object> of one screen, picked by kind. Only the home's kind is wired here. */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 2 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            // A non-null value shows the layout and null hides it.
            fragment.drawerHeaderBinding.membershipLayout.setVisibility(value != null ? View.VISIBLE : View.GONE);
            app.home.ui.UserObserver.checkEnded(fragment, value);
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
