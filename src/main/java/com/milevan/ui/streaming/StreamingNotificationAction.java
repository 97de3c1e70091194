/*
 * Click handler that starts the app's NotificationManager activity through the home fragment;
 * requireActivity throws IllegalStateException if the fragment is detached when the click arrives.
 */
package com.milevan.ui.streaming;

import android.view.View;
import app.home.ui.HomeFragment2;
import android.content.Intent;
import com.milevan.ui.notifications.NotificationManager;

/** The home's notifications button: the notifications list. */
public final class StreamingNotificationAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public StreamingNotificationAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), NotificationManager.class));
    }
}
