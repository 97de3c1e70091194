/*
 * Handles a swipe-to-refresh on the home screen: with kind 4 it rebinds the home content and then
 * hides the refresh spinner. Any other kind or target throws.
 */
package com.applovin.impl.sdk.ad;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.home.ui.HomeFragment2;

/** Merged app callback: SwipeRefreshLayout.OnRefreshListener of one screen, picked by kind. Only the home's kind is wired here. */
public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public HomeRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        if (kind == 4 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            fragment.bindHomeContent();
            // The spinner is cleared right after bindHomeContent returns; without this call the
            // indicator would stay shown.
            fragment.binding.swipeRefresh.setRefreshing(false);
            return;
        }
        // A null target fails here with a NullPointerException from getClass.
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
