package com.applovin.mediation.nativeAds;

import android.view.View;
import app.home.ui.HomeFragment2;
import app.home.ui.HomeOpenAction;

/** Merged app callback: View.OnClickListener of one screen, picked by kind. Only the home's kind is wired here. */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            HomeOpenAction.openHistory(fragment);
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
