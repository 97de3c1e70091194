/*
 * Wraps one target object and a kind so that a single-target call can run later as a Runnable.
 * run() casts the target to the type its kind expects, so a mismatched pair fails with
 * ClassCastException only when the task runs.
 */
package app.dispatch;

import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.mobilefuse.sdk.AdmCacheMonitor;

/** Runs the callback selected by {@code kind} on its target. */
public final class DeferredRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 4 are explicit; 5 and any other value reach the default branch.
        switch (this.kind) {
            case 0:
                com.inmobi.media.a1_2.c((String) this.target);
                return;
            case 1:
                VideoPlayerActivity.a((VideoPlayerActivity) this.target);
                return;
            case 2:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // getClass() throws NullPointerException here if the target is null, before a job
                // is built from it.
                workInitializer.getClass();
                com.applovin.impl.sdk.nativeAd.c_2 job = new com.applovin.impl.sdk.nativeAd.c_2(workInitializer);
                workInitializer.d.a(job);
                return;
            case 3:
                ((MaterialBackOrchestrator) this.target).a(true);
                return;
            case 4:
                com.ironsource.x_2.g((com.ironsource.x_2) this.target);
                return;
            default:
                AdmCacheMonitor.a((AdmCacheMonitor) this.target);
                return;
        }
    }
}
