/*
 * Defers one of three argument-free static calls, chosen by the kind given at construction; no
 * other state is kept.
 */
package app.dispatch;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.internal.NativeProtocol;
import com.inmobi.media.f5_2;

/** Runs the static task selected by {@code kind}. */
public final class InitRunnable implements Runnable {

    public final int kind;

    public InitRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 and 1 are explicit; 2 and any other value use the default call.
        switch (this.kind) {
            case 0:
                f5_2.c();
                return;
            case 1:
                InAppPurchaseAutoLogger.a();
                return;
            default:
                NativeProtocol.a();
                return;
        }
    }
}
