/*
 * Defers one of seven single-object actions chosen by branch, so the caller must pair branch and
 * target correctly. Branch 2 takes a plain android.webkit.WebView rather than an SDK type. Values
 * outside 0 to 5 land on the default, which updates a field of target instead of only calling a
 * static helper.
 */
package app.dispatch;

import com.inmobi.media.m1_2;
import com.inmobi.media.wd_2;
import com.ironsource.ak_2;

/** Runs one of several fixed actions on {@code target}, chosen by {@code branch}. */
public final class CleanupDispatcher implements Runnable {
    public final int branch;
    public final Object target;

    public CleanupDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                m1_2.d((m1_2) target);
                return;
            }
            case 1: {
                wd_2.a((wd_2) target);
                return;
            }
            case 2: {
                com.applovin.impl.adview.a_2.d((android.webkit.WebView) target);
                return;
            }
            case 3: {
                com.appodeal.ads.s_2.d_2.a((com.appodeal.ads.s_2.d_2) target);
                return;
            }
            case 4: {
                ak_2.t((ak_2) target);
                return;
            }
            case 5: {
                com.mobilefuse.sdk.internal.IntervalTaskRunner.a((com.mobilefuse.sdk.internal.IntervalTaskRunner) target);
                return;
            }
            default: {
                io.sentry.android.core.j_2 instance = (io.sentry.android.core.j_2) target;
                // Calls a(null, true) on the instance and stores the result in that same
                // instance's g field, so later reads of g see it.
                instance.g = instance.a(null, true);
                return;
            }
        }
    }
}
