/*
 * Opens the remote config's URL from a splash dialog button. It first tries with
 * FLAG_ACTIVITY_NEW_TASK (268435456). If no activity handles that intent, it retries the same
 * intent without flags. If the retry also finds no activity, it gives up without any message.
 */
package app.splash;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class StoreOpenListener implements DialogInterface.OnClickListener {
    public final com.milevan.ui.splash.SplashActivity activity;

    public StoreOpenListener(com.milevan.ui.splash.SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = com.milevan.ui.splash.SplashActivity.DEFAULT_STATE;
        com.milevan.ui.splash.SplashActivity activity = this.activity;
        activity.getClass();
        try {
            // Only ActivityNotFoundException is caught, so any other exception thrown while
            // reading the URL or starting the activity propagates to the caller.
            Intent addFlags = new Intent("android.intent.action.VIEW", Uri.parse(activity.appSettings.getRemoteConfig().getUrl())).addFlags(268435456);
            activity.startActivity(addFlags);
        } catch (ActivityNotFoundException e) {
            // Retry without the new-task flag
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.appSettings.getRemoteConfig().getUrl())));
            } catch (ActivityNotFoundException e2) {
                // No app can open the store URL
            }
        }
    }
}
