/*
 * On click, when kind is 1 and the target is the home fragment, opens the "trending" list titled
 * with R.string.trending_now through HomeOpenAction.openList. Any other kind or target throws
 * IllegalStateException naming both.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.view.View;
import app.home.ui.HomeFragment2;
import app.home.ui.HomeOpenAction;
import com.milevan.R;

/** Merged app callback: View.OnClickListener of one screen, picked by kind. Only the home's kind is wired here. */
public final class TrendingClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TrendingClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            HomeOpenAction.openList(fragment, "trending", R.string.trending_now);
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
