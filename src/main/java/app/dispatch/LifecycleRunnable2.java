/*
 * Defers one of ten single-target calls chosen by kind, casting the stored target to the type each
 * branch expects. Most branches pass the target to a static method. Kind 7 invokes a Kotlin
 * Function0 directly, and kind 8 calls g() on a Sentry AppLifecycleIntegration. Any value above 8
 * reaches the default branch.
 */
package app.dispatch;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.applovin.impl.r0_2;
import com.applovin.impl.sm_2;
import com.inmobi.media.m8_2;
import com.ironsource.at_2;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;
import com.paypal.pyplcheckout.data.api.calls.CompleteStrongCustomerAuthenticationCallback;

import io.sentry.android.core.AppLifecycleIntegration;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class LifecycleRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public LifecycleRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Passes the WeakReference itself rather than its referent, so the referent can
                // still be garbage-collected while this runnable waits.
                m8_2.a((WeakReference) target);
                return;
            case 1:
                DTBAdMRAIDBannerController.t((DTBAdMRAIDBannerController) target);
                return;
            case 2:
                r0_2.N((r0_2) target);
                return;
            case 3:
                sm_2.f((sm_2) target);
                return;
            case 4:
                at_2.g((at_2) target);
                return;
            case 5:
                MraidAdRenderer.f((MraidAdRenderer) target);
                return;
            case 6:
                CompleteStrongCustomerAuthenticationCallback.b((CompleteStrongCustomerAuthenticationCallback) target);
                return;
            case 7:
                ((Function0) target).invoke();
                return;
            case 8:
                ((AppLifecycleIntegration) target).g();
                return;
            default:
                com.inmobi.ads.controllers.d_2.z((com.inmobi.ads.controllers.d_2) target);
                return;
        }
    }
}
