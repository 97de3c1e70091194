/*
 * With kind 2 on the home fragment, a click restarts the flow from the splash screen and closes
 * the host activity; any other pairing throws.
 */
package com.facebook;

import android.content.Intent;
import android.view.View;
import app.home.ui.HomeFragment2;
import com.milevan.ui.splash.SplashActivity;

/** Merged app callback: View.OnClickListener of one screen, picked by kind. Only the home's kind is wired here. */
public final class d_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            // The new activity starts before the host finishes. requireActivity throws
            // IllegalStateException if the fragment is no longer attached.
            fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
            fragment.requireActivity().finish();
            return;
        }
        // A null target fails here with a NullPointerException from getClass.
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
