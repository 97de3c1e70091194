/*
 * Defers one of three two-argument calls. When run() executes, it picks the call by branch and
 * casts target and extra to that call's parameter types. Any branch other than 0 or 1 takes the
 * default UpdateOrderCallback path. A mismatched type surfaces as ClassCastException only at run
 * time.
 */
package app.dispatch;

import com.inmobi.media.qd_2;
import com.inmobi.media.z7;

/** Runs one of several fixed actions on {@code target} and {@code extra}, chosen by {@code branch}. */
public final class BannerDispatcher implements Runnable {
    public final int branch;
    public final Object target;
    public final Object extra;

    /**
     * Branch comes first here, then target and extra; the single-target dispatchers take (target,
     * branch).
     */
    public BannerDispatcher(int branch, Object target, Object extra) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                z7.a((z7) target, (qd_2) extra);
                return;
            }
            case 1: {
                com.amazon.device.ads.DTBAdMRAIDBannerController.q((com.amazon.device.ads.DTBAdMRAIDBannerController) target, (android.view.View) extra);
                return;
            }
            default: {
                com.paypal.pyplcheckout.data.api.callbacks.UpdateOrderCallback.a((com.paypal.pyplcheckout.data.api.callbacks.UpdateOrderCallback) target, (String) extra);
                return;
            }
        }
    }
}
