/*
 * Posts a SystemUiRunnable as soon as system UI becomes fully visible again, since the constructor
 * fixes immediate to true and the delay to 0.
 */
package app.util3;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

public final class SystemUiHideListener implements View.OnSystemUiVisibilityChangeListener {
    public final Activity activity;
    public final int delayMillis;
    public final boolean immediate;
    public final Handler handler;

    public SystemUiHideListener(Activity activity, Handler handler) {
        this.activity = activity;
        this.delayMillis = 0;
        this.immediate = true;
        this.handler = handler;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // The value 0 means no hide flags are set, so this only fires once the bars are fully
        // shown.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            final Runnable runnable = new SystemUiRunnable(activity);

            if (immediate) {
                handler.post(runnable);
            } else {
                handler.postDelayed(runnable, delayMillis);
            }
        }
    }
}
