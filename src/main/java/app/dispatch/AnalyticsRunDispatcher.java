/*
 * Packages a branch number and a target object into a Runnable, so one of six actions can be
 * posted to run later. When run() executes, it switches on branch and casts target to the type
 * that branch expects. Both fields are final, so an instance runs the same action every time it
 * runs. A target of the wrong type fails with ClassCastException only when run() executes, not at
 * construction. Any branch outside 0 to 4, negatives included, takes the default ak_2 path.
 */
package app.dispatch;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.appsflyer.internal.AFb1tSDK;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.inmobi.media.m4_2;
import com.ironsource.ak_2;

import app.analytics.AnalyticsEvent;

/** Runs one of several fixed actions on {@code target}, chosen by {@code branch}. */
public final class AnalyticsRunDispatcher implements Runnable {
    public final int branch;
    public final Object target;

    /**
     * The argument order is target first and branch second, unlike the dispatchers that also carry
     * extra values.
     */
    public AnalyticsRunDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                m4_2.a((m4_2) target);
                return;
            }
            case 1: {
                com.amazon.device.ads.DTBAdMRAIDBannerController.j((DTBAdMRAIDBannerController) target);
                return;
            }
            case 2: {
                com.applovin.impl.sdk.j_2.o((com.applovin.impl.sdk.j_2) target);
                return;
            }
            case 3: {
                AFb1tSDK.e((AFb1tSDK) target);
                return;
            }
            case 4: {
                // The event time is read once and that same object is used both as the first
                // argument and inside the AnalyticsEvent, so the two always agree; 1028 is passed
                // through unchanged.
                DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) target;
                com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime = defaultAnalyticsCollector.i();
                defaultAnalyticsCollector.f0(eventTime, 1028, new AnalyticsEvent(eventTime));
                // h.d() runs only after f0 has returned.
                defaultAnalyticsCollector.h.d();
                return;
            }
            default: {
                ak_2.r((ak_2) target);
                return;
            }
        }
    }
}
