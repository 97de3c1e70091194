/*
 * Defers one of four calls chosen by kind until run(), casting the stored target per branch. Kind
 * 0 expects a Context, kind 1 a bm_2, and kind 2 an HLS sample-stream callback whose onPrepared is
 * fired. Any other value expects a MobileFuseInterstitialAd.
 */
package app.dispatch;

import android.content.Context;

import com.applovin.impl.bm_2;
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.inmobi.media.bd_2;
import com.mobilefuse.sdk.MobileFuseInterstitialAd;

public final class ContextRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ContextRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                bd_2.e((Context) target);
                return;
            case 1:
                bm_2.e((bm_2) target);
                return;
            case 2:
                ((HlsSampleStreamWrapper.Callback) target).onPrepared();
                return;
            default:
                MobileFuseInterstitialAd.c((MobileFuseInterstitialAd) target);
                return;
        }
    }
}
