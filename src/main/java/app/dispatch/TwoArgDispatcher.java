/*
 * Defers one of two three-object calls. Branch 0 passes target, a cb_2 and a Context to b6_2.a.
 * Every other value passes target, a p_2 and a j_2 to u_2.b.
 */
package app.dispatch;

import android.content.Context;

import com.appodeal.ads.u_2;
import com.inmobi.media.b6_2;
import com.inmobi.media.cb_2;

/** Runs one of two fixed actions on {@code target} with two extra values, chosen by {@code branch}. */
public final class TwoArgDispatcher implements Runnable {
    public final int branch;
    public final Object target;
    public final Object extra;
    public final Object extra2;

    /**
     * Branch comes last here; the order is target, extra, extra2, branch.
     */
    public TwoArgDispatcher(Object target, Object extra, Object extra2, int branch) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
        this.extra2 = extra2;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                // Both extras are cast before the call, so a mismatched type throws
                // ClassCastException before b6_2.a runs at all.
                cb_2 payload = (cb_2) extra;
                Context context = (Context) extra2;
                b6_2.a((b6_2) target, payload, context);
                return;
            }
            default: {
                com.appodeal.ads.p_2 adData = (com.appodeal.ads.p_2) extra;
                com.appodeal.ads.j_2 adState = (com.appodeal.ads.j_2) extra2;
                u_2.b((u_2) target, adData, adState);
                return;
            }
        }
    }
}
