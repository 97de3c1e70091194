/*
 * Carries a target and one argument to a later run() call, which passes both to one of five static
 * callbacks chosen by kind. Each callback casts the two values to its own types. The constructor
 * takes kind first, unlike the two-field runnables that take it last, so callers must keep the
 * argument order straight.
 */
package app.dispatch;

import com.inmobi.media.h8_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.oh;
import com.ironsource.xj_2;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.mediation.LevelPlayAdInfo;

import org.bidon.sdk.ads.Ad;
import org.bidon.sdk.ads.banner.BannerManager;
import org.bidon.sdk.ads.banner.BannerManager$showAd$1$1;

public final class AdCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Second operand for the chosen callback. Case 3 casts it to String, and a null passes that
     * cast because casting null never fails in Java.
     */
    public final Object arg;

    public AdCallbackRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                h8_2.a(this.target, (h8_2) this.arg);
                return;
            case 1:
                oh.b((oh) this.target, (IronSourceError) this.arg);
                return;
            case 2:
                xj_2.m((xj_2) this.target, (LevelPlayAdInfo) this.arg);
                return;
            case 3:
                CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) this.target, (String) this.arg);
                return;
            // Any kind other than 0 to 3 lands here and expects a BannerManager target with an Ad
            // argument.
            default:
                BannerManager$showAd$1$1.c((BannerManager) this.target, (Ad) this.arg);
                return;
        }
    }
}
