/*
 * Finishes the splash activity when the dialog button this listener is attached to is pressed. The
 * button index is ignored.
 */
package app.splash;

import android.content.DialogInterface;

public final class SplashExitListener implements DialogInterface.OnClickListener {
    public final com.milevan.ui.splash.SplashActivity activity;

    public SplashExitListener(com.milevan.ui.splash.SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
