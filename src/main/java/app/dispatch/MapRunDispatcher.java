/*
 * Defers one of seven single-object actions, picked by branch when run() executes. Target is cast
 * to that branch's type, so branch 1 needs a Map and the other branches need their SDK or
 * DashMediaSource objects. Values above 5 and negatives share the default xj_2 path. A mismatched
 * target throws ClassCastException at run time.
 */
package app.dispatch;

import com.applovin.impl.u9_2;
import com.applovin.impl.xm_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.inmobi.media.b6_2;
import com.inmobi.media.qc_2;
import com.ironsource.oh;
import com.ironsource.xj_2;

import java.util.Map;

/** Runs one of several fixed actions on {@code target}, chosen by {@code branch}. */
public final class MapRunDispatcher implements Runnable {
    public final int branch;
    public final Object target;

    public MapRunDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        // Copied into a local once, so every case reads the same reference.
        Object target = this.target;
        switch (branch) {
            case 0: {
                b6_2.c((b6_2) target);
                return;
            }
            case 1: {
                qc_2.a((Map) target);
                return;
            }
            case 2: {
                u9_2.F((u9_2) target);
                return;
            }
            case 3: {
                xm_2.h((xm_2) target);
                return;
            }
            case 4: {
                int ignored = DashMediaSource.T;
                ((DashMediaSource) target).i0();
                return;
            }
            case 5: {
                oh.f((oh) target);
                return;
            }
            default: {
                xj_2.h((xj_2) target);
                return;
            }
        }
    }
}
