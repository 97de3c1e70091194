/*
 * Defers one of nine single-target calls chosen by kind. Most branches pass the target to a static
 * method or call one method on it. Kind 7 instead sets a flag on a holder once and increments a
 * shared counter under the counter's lock. It calls the counter's b() only when the count goes
 * from zero to one.
 */
package app.dispatch;

import com.amazon.device.ads.DTBAdMRAIDController;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.media.d6_2;
import com.ironsource.vo_2;

public final class MultiActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MultiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                d6_2.b((d6_2) this.target);
                return;
            case 1:
                DTBAdMRAIDController.a((DTBAdMRAIDController) this.target);
                return;
            case 2:
                MessagingServiceImpl.c((AppLovinCommunicatorMessage) this.target);
                return;
            case 3:
                com.applovin.impl.sdk.j_2.p((com.applovin.impl.sdk.j_2) this.target);
                return;
            case 4:
                Object lock = FirebaseInstallations.m;
                ((FirebaseInstallations) this.target).b();
                return;
            case 5:
                com.ironsource.lifecycle.b_2.d((com.ironsource.lifecycle.b_2) this.target);
                return;
            case 6:
                vo_2.h((vo_2) this.target);
                return;
            case 7:
                n6.q_2 holder = (n6.q_2) this.target;
                // The flag f makes this branch idempotent: a second run on the same holder changes
                // nothing, so each holder raises the counter at most once.
                if (!holder.f) {
                    holder.f = true;
                    n6.b0_2 counter = holder.e;
                    // Locking the counter keeps the increment and the test atomic. When c starts
                    // at 0, exactly one caller sees it reach 1 and calls b(). For example, c goes
                    // from 0 to 1 and b() runs, then from 1 to 2 without it.
                    synchronized (counter) {
                        counter.c++;
                        if (counter.c == 1) {
                            counter.b();
                        }
                    }
                    return;
                }
                return;
            default:
                com.inmobi.ads.controllers.e_2.l((com.inmobi.ads.controllers.e_2) this.target);
                return;
        }
    }
}
