/*
 * Reloads the home fragment's notifications on every broadcast it receives, without reading the
 * intent or the context.
 */
package app.home.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RefreshReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public RefreshReceiver(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.fragment.loadNotifications();
    }
}
