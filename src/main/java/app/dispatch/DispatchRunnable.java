/*
 * Defers a one-argument static call on a stored target. The constructor records the target and a
 * kind, and run() casts the target to the type that kind's call takes.
 */
package app.dispatch;

import com.amazon.device.ads.DTBMetricsProcessor;
import com.ironsource.i6_2;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

/** Runs the callback selected by {@code kind} on its target. */
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 3 are explicit. Any other value, 4 included, goes to the default
        // recycler-view call, so an unknown kind still runs something.
        switch (this.kind) {
            case 0:
                com.inmobi.media.a1_2.b((com.inmobi.media.g_2) this.target);
                return;
            case 1:
                DTBMetricsProcessor.b((DTBMetricsProcessor) this.target);
                return;
            case 2:
                i6_2.e((i6_2) this.target);
                return;
            case 3:
                VastAdRenderer.h((VastAdRenderer) this.target);
                return;
            default:
                PayPalSnappingRecyclerView.h((PayPalSnappingRecyclerView) this.target);
                return;
        }
    }
}
