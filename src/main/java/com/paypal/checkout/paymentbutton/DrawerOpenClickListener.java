package com.paypal.checkout.paymentbutton;

import android.view.View;
import androidx.core.view.GravityCompat;
import app.home.ui.HomeFragment2;

/** Merged app callback: View.OnClickListener of one screen, picked by kind. Only the home's kind is wired here. */
public final class DrawerOpenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DrawerOpenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
