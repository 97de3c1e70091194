/*
 * Defers either a b6_2 call or a SideSheetBehavior settle, passing the stored int along in both
 * cases. Branch 0 selects b6_2.a, and any other value treats target as a SideSheetBehavior.
 */
package app.dispatch;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.b6_2;

/** Runs one of two fixed actions on {@code target} with an int value, chosen by {@code branch}. */
public final class SideSheetSettleRunnable implements Runnable {
    public final int branch;
    public final Object target;
    /**
     * Passed unchanged to b6_2.a or as the second argument of startSettling; nothing here uses it
     * as a time.
     */
    public final int delay;

    public SideSheetSettleRunnable(Object target, int delay, int branch) {
        this.branch = branch;
        this.target = target;
        this.delay = delay;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                b6_2.a((b6_2) target, delay);
                return;
            }
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View view = (View) sideSheetBehavior.r.get();
                // The view read from r can be null, in which case the settle is skipped without
                // error.
                if (view != null) {
                    sideSheetBehavior.startSettling(view, delay, false);
                    return;
                }
                return;
            }
        }
    }
}
