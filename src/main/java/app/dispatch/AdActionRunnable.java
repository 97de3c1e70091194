/*
 * Runs one of seven deferred actions chosen by the kind fixed at construction, casting the one
 * stored target to the type its branch needs. As a Runnable it can be handed to any executor or
 * handler, and the chosen call runs on whichever thread invokes run().
 */
package app.dispatch;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.u9_2;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.inmobi.media.h9_2;
import com.ironsource.oi_2;
import com.unity3d.ironsourceads.InitListener;

public final class AdActionRunnable implements Runnable {
    /**
     * Branch selector: 0 to 5 have explicit cases, and any other value reaches the default, which
     * expects an InitListener target. A target of another type throws ClassCastException there.
     */
    public final int kind;
    public final Object target;

    public AdActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Copied into a local once, so every branch casts the same reference.
        Object target = this.target;
        switch (kind) {
            case 0:
                h9_2.a((h9_2) target);
                return;
            case 1:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) target);
                return;
            case 2:
                ((u9_2) target).R();
                return;
            case 3:
                ((com.appodeal.ads.adapters.iab.utils.b_2.b_3) target).a();
                return;
            case 4:
                DeviceAuthDialog.n((DeviceAuthDialog) target);
                return;
            case 5:
                int i = DashMediaSource.T;
                DashMediaSource dashMediaSource = (DashMediaSource) target;
                dashMediaSource.h0(false);
                return;
            default:
                oi_2.c((InitListener) target);
                return;
        }
    }
}
