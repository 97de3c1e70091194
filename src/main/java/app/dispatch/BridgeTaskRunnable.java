/*
 * Runs one of nine deferred actions picked by the integer kind, so that two captured arguments can
 * travel as a single Runnable and be handled later on whichever thread executes it. run() casts
 * first and second to the types its case expects and forwards them on. A kind whose arguments have
 * the wrong types fails with ClassCastException only when run() executes, not at construction.
 */
package app.dispatch;

import android.net.Uri;
import android.widget.ImageView;

import com.amazon.aps.ads.util.adview.ApsAdViewWebBridge;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.inmobi.media.t7_2;
import com.inmobi.media.z1_2;
import com.ironsource.ak_2;
import com.ironsource.js_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.y6_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import io.sentry.cache.c_2;
import io.sentry.cache.g_2;

public final class BridgeTaskRunnable implements Runnable {
    /**
     * Cases 0 to 7 each pick a specific call, and every other value, negative ones included,
     * reaches the default branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * Nothing is checked here, so a null or mistyped argument only surfaces when run() executes.
     */
    public BridgeTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                t7_2.a((z1_2) this.first, (t7_2) this.second);
                return;
            case 1:
                ApsAdViewWebBridge.a((ApsAdViewWebBridge) this.first, (String) this.second);
                return;
            case 2:
                // In this case second holds the Uri and first the ImageView, the reverse of the
                // order ImageViewUtils.c takes them in.
                Object obj = this.first;
                ImageViewUtils.c((Uri) this.second, (ImageView) obj);
                return;
            case 3:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) this.first;
                DecoderCounters decoderCounters = (DecoderCounters) this.second;
                // getClass() throws NullPointerException for a null dispatcher before the counters
                // are touched.
                eventDispatcher.getClass();
                // The empty block acquires and releases the counters' monitor, so writes another
                // thread made while holding that lock are visible before the listener reads them.
                synchronized (decoderCounters) {
                }
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                int i = Util.a;
                videoRendererEventListener.r(decoderCounters);
                return;
            case 4:
                ak_2.m((ak_2) this.first, (LevelPlayAdInfo) this.second);
                return;
            case 5:
                js_2.c((js_2) this.first, (TestSuiteActivity) this.second);
                return;
            case 6:
                y6_2.b((y6_2) this.first, (IronSourceError) this.second);
                return;
            case 7:
                ShowOperationState.d((ShowOperationState) this.first, (UnityAds.UnityAdsShowCompletionState) this.second);
                return;
            default:
                // A null string passes the cache's a field, ".options-cache" and "dist.json" to
                // c_2.a, while a non-null string goes to cache.h under the same file name.
                g_2 cache = (g_2) this.first;
                String dist = (String) this.second;
                if (dist == null) {
                    c_2.a(cache.a, ".options-cache", "dist.json");
                    return;
                } else {
                    cache.h(dist, "dist.json");
                    return;
                }
        }
    }
}
