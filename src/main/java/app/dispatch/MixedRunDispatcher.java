/*
 * Defers one of seven two-object calls: branch picks the call, target is its receiver or first
 * argument, and extra is its second. The types vary widely, from a Context or a String to decoder
 * counters and ad metadata. The caller must pair branch, target and extra correctly, or run()
 * throws ClassCastException. Branch 2 is the only one that does more than forward to a static
 * helper.
 */
package app.dispatch;

import com.applovin.impl.gc_2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.z6_2;
import com.ironsource.ak_2;

/** Runs one of several fixed actions on {@code target} and {@code extra}, chosen by {@code branch}. */
public final class MixedRunDispatcher implements Runnable {
    public final int branch;
    public final Object target;
    public final Object extra;

    public MixedRunDispatcher(int branch, Object target, Object extra) {
        this.branch = branch;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (branch) {
            case 0: {
                z6_2.a((z6_2) target, (android.content.Context) extra);
                return;
            }
            case 1: {
                gc_2.B((com.applovin.sdk.AppLovinBidTokenCollectionListener) target, (String) extra);
                return;
            }
            case 2: {
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target;
                com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters = (com.google.android.exoplayer2.decoder.DecoderCounters) extra;
                // getClass() throws NullPointerException here if the dispatcher is null, before
                // any lock is taken.
                eventDispatcher.getClass();
                // The empty synchronized block acquires and releases the counters' monitor. It
                // therefore waits for any thread holding that lock and makes writes made under it
                // visible before the listener reads the counters. A null counters object also
                // fails here.
                synchronized (decoderCounters) {}
                com.google.android.exoplayer2.audio.AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                int ignored = com.google.android.exoplayer2.util.Util.a;
                // The listener comes from the dispatcher's b field and receives the same counters
                // object that was locked above.
                audioRendererEventListener.t(decoderCounters);
                return;
            }
            case 3: {
                ak_2.w((ak_2) target, (com.unity3d.mediation.LevelPlayAdInfo) extra);
                return;
            }
            case 4: {
                com.ironsource.sdk.controller.v_2.r_2.a((com.ironsource.sdk.controller.v_2.r_2) target, (String) extra);
                return;
            }
            case 5: {
                com.paypal.pyplcheckout.data.api.callbacks.UpdateOrderCallback.b((com.paypal.pyplcheckout.data.api.callbacks.UpdateOrderCallback) target, (com.paypal.pyplcheckout.common.exception.PYPLException) extra);
                return;
            }
            // Any branch above 5, or a negative one, reaches this AdMetaInfo path.
            default: {
                com.inmobi.ads.controllers.c_2.A((com.inmobi.ads.controllers.c_2) target, (AdMetaInfo) extra);
                return;
            }
        }
    }
}
