/*
 * Defers one of eleven single-object actions, chosen by branch 0 to 9 or by the default, and
 * applied to target after a cast to that branch's type. Branch 1 needs a HashMap, and branch 6
 * casts to f_2 and hands the object to g_2.d. Values above 9 and negatives all reach the
 * CommonInitAwaitingGetHeaderBiddingToken path. A target of the wrong type throws
 * ClassCastException when run() executes, not when the dispatcher is built.
 */
package app.dispatch;

import com.applovin.impl.u9_2;
import com.applovin.impl.x9_2;
import com.inmobi.media.b6_2;
import com.inmobi.media.qc_2;
import com.ironsource.ik_2;
import com.ironsource.oh;
import com.ironsource.xj_2;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;

/** Runs one of several fixed actions on {@code target}, chosen by {@code branch}. */
public final class StaticRunDispatcher implements Runnable {
    public final int branch;
    public final Object target;

    public StaticRunDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                b6_2.d((b6_2) target);
                return;
            }
            case 1: {
                // The target must be a HashMap specifically; a different Map implementation fails
                // the cast.
                qc_2.b((java.util.HashMap) target);
                return;
            }
            case 2: {
                com.amazon.device.ads.DtbOmSdkSessionManager.b((com.amazon.device.ads.DtbOmSdkSessionManager) target);
                return;
            }
            case 3: {
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) target);
                return;
            }
            case 4: {
                u9_2.E((u9_2) target);
                return;
            }
            case 5: {
                x9_2.E((x9_2) target);
                return;
            }
            case 6: {
                com.appodeal.ads.adapters.iab.unified.g_2.d((com.appodeal.ads.adapters.iab.unified.f_2) target);
                return;
            }
            case 7: {
                ik_2.f((ik_2) target);
                return;
            }
            case 8: {
                oh.h((oh) target);
                return;
            }
            case 9: {
                xj_2.l((xj_2) target);
                return;
            }
            default: {
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) target);
                return;
            }
        }
    }
}
