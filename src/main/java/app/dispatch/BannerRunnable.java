/*
 * Runs one of four deferred actions picked by kind, casting the one stored target to whatever that
 * branch needs.
 */
package app.dispatch;

import com.milevan.ui.vallevo.ValleVoFragment;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import kotlin.jvm.functions.Function0;

public final class BannerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BannerRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.c0_2.a((Function0) this.target);
                return;
            case 1:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                return;
            case 2:
                ((io.bidmachine.analytics.tracker.a_2) this.target).c();
                return;
            default:
                ValleVoFragment valleVoFragment = (ValleVoFragment) this.target;
                valleVoFragment.b.I.setVisibility(8);
                valleVoFragment.b.H.setVisibility(0);
                valleVoFragment.b.g.setVisibility(0);
                valleVoFragment.b.S.setVisibility(0);
                return;
        }
    }
}
