/*
 * Defers a single-target call. The constructor stores a target and kind, and run() casts the
 * target to the type the chosen branch needs before calling it.
 */
package app.dispatch;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.inmobi.media.d6_2;
import com.ironsource.lq_2;
import com.ironsource.vo_2;
import com.ironsource.yq_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

/** Runs the callback selected by {@code kind} on its target. */
public final class RunnableDispatcher implements Runnable {

    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds above 3 all reach the default.
        switch (this.kind) {
            case 0:
                d6_2.a((d6_2) this.target);
                return;
            case 1:
                DTBAdMRAIDInterstitialController.e((DTBAdMRAIDInterstitialController) this.target);
                return;
            case 2:
                // The target is cast to yq_2 but passed to a static method on lq_2, so callers of
                // kind 2 must supply a yq_2.
                lq_2.e((yq_2) this.target);
                return;
            case 3:
                vo_2.f((vo_2) this.target);
                return;
            default:
                PayPalSnappingRecyclerView.o((PayPalSnappingRecyclerView) this.target);
                return;
        }
    }
}
