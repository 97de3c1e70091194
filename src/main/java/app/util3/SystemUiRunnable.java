/*
 * Hides the activity's system UI through PlayerHelper.hideSystemUi, always with false and flags 0,
 * for posting on a Handler.
 */
package app.util3;

import android.app.Activity;

public final class SystemUiRunnable implements Runnable {
    public final Activity activity;
    public final int flags;

    public SystemUiRunnable(Activity activity) {
        this.activity = activity;
        this.flags = 0;
    }

    @Override
    public void run() {
        PlayerHelper.hideSystemUi(activity, false, flags);
    }
}
