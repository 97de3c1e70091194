/*
 * Switches the home fragment to its settings tab through HomeOpenAction.selectTab on every click,
 * whichever view was clicked.
 */
package app.listeners;

import android.view.View;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;

import app.home.ui.HomeFragment2;
import app.home.ui.HomeOpenAction;

/** The drawer's premium badge: the settings tab, where the subscription is shown. */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 fragment;
    public final UserAuthInfo user;

    public SubscriptionClickListener(int kind, HomeFragment2 fragment, UserAuthInfo user) {
        this.kind = kind;
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        // The tab is chosen by its navigation id, so every click selects the same destination.
        HomeOpenAction.selectTab(fragment, R.id.navigation_settings);
    }
}
