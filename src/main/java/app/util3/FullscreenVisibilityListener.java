/*
 * Hides system UI again whenever it becomes fully visible, by posting a SystemUiRunnable for the
 * activity to the given Handler either at once or after delayMillis.
 */
package app.util3;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final Activity activity;
    public final boolean immediate;
    public final Handler handler;
    public final int delayMillis;

    public FullscreenVisibilityListener(Activity activity, boolean immediate, Handler handler, int delayMillis) {
        this.activity = activity;
        this.immediate = immediate;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this only reacts when no hide flags remain set, and
        // partial changes are ignored.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            Runnable runnable = new SystemUiRunnable(activity);

            if (this.immediate) {
                this.handler.post(runnable);
            } else {
                this.handler.postDelayed(runnable, this.delayMillis);
            }
        }
    }
}
