/*
 * Defers one of five calls, chosen by kind, that each take a target and one argument. The
 * single-argument constructor fixes kind 4 and stores a static instance from io.sentry as arg.
 * With kind 4, run() reaches the default branch, which calls f() on the lifecycle integration and
 * never reads arg.
 */
package app.dispatch;

import com.inmobi.media.d6_2;
import com.ironsource.kt_2;
import com.ironsource.sh_2;
import com.ironsource.tn_2;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;

import io.sentry.android.core.AppLifecycleIntegration;

public final class SentryRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SentryRunnable(AppLifecycleIntegration target) {
        this.kind = 4;
        // The static a0_2.a is read once, when the runnable is constructed, not when it runs.
        io.sentry.a0_2 instance = io.sentry.a0_2.a;
        this.target = target;
        this.arg = instance;
    }

    public SentryRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                d6_2.c((d6_2) this.target, (String) this.arg);
                return;
            case 1:
                com.applovin.impl.sdk.j_2.b((com.applovin.impl.sdk.j_2) this.target, (String) this.arg);
                return;
            case 2:
                kt_2.c((kt_2) this.target, (tn_2) this.arg);
                return;
            case 3:
                sh_2.c((sh_2) this.target, (InterstitialAd) this.arg);
                return;
            default:
                ((AppLifecycleIntegration) this.target).f();
                return;
        }
    }
}
