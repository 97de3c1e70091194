/*
 * Defers one of six calls, chosen by kind, that each take the stored target and one argument. Both
 * fields are copied to locals once and then cast per branch. Kind 2 hands an Exception to an audio
 * renderer event dispatcher's listener field b. Any value above 4 reaches the default branch.
 */
package app.dispatch;

import android.view.MotionEvent;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.d6_2;
import com.ironsource.at_2;
import com.ironsource.tn_2;
import com.paypal.pyplcheckout.data.api.callbacks.UserAndCheckoutCallback;
import com.paypal.pyplcheckout.data.model.pojo.UserCheckoutResponse;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public EventDispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kinds 0 and 4 cast arg to String and to UserCheckoutResponse. A null arg passes
                // either cast and reaches the callee.
                d6_2.b((d6_2) target, (String) arg);
                return;
            case 1:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) target, (MotionEvent) arg);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                // getClass() throws NullPointerException on a null dispatcher before its field b
                // is used.
                eventDispatcher.getClass();
                int i = Util.a;
                eventDispatcher.b.b((Exception) arg);
                return;
            case 3:
                at_2.h((at_2) target, (tn_2[]) arg);
                return;
            case 4:
                UserAndCheckoutCallback.a((UserAndCheckoutCallback) target, (UserCheckoutResponse) arg);
                return;
            default:
                com.inmobi.ads.controllers.c_2.z((com.inmobi.ads.controllers.c_2) target, (AdMetaInfo) arg);
                return;
        }
    }
}
