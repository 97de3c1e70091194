/*
 * Captures four values and a mode so that a listener or ad-event call can run later as a Runnable,
 * for example when posted to another thread. Each constructor fixes the mode, and run() casts the
 * stored objects back to the types that mode expects.
 */
package app.dispatch;

import com.applovin.impl.gc_2;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.inmobi.media.e9_2;
import com.inmobi.media.f9_2;
import com.inmobi.media.h9_2;

public final class AdEventRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    @Override // java.lang.Runnable
    public final void run() {
        // kind is only ever 0 or 1, set by the constructors. A value of 1 routes to the listener
        // call, and 0 goes to the call below with the same flag.
        if (this.kind != 0) {
            gc_2.E(this.flag, (MaxAdListener) this.first, (String) this.second, (MaxError) this.third);
            return;
        }
        e9_2.a((f9_2) this.first, this.flag, (e9_2) this.second, (h9_2) this.third);
    }

    public AdEventRunnable(f9_2 first, boolean flag, e9_2 second, h9_2 third) {
        this.kind = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public AdEventRunnable(boolean flag, MaxAdListener maxAdListener, String message, MaxError maxError) {
        this.kind = 1;
        this.flag = flag;
        this.first = maxAdListener;
        this.second = message;
        this.third = maxError;
    }
}
