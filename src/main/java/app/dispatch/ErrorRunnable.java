/*
 * Defers one of four calls, chosen by kind, that each take a target and two values. The general
 * constructor stores its second parameter in arg2 and its third in arg, so branches 0 to 2 read
 * arg2 as their first operand. The AFd1oSDK constructor fixes kind 3 and stores the error in arg
 * and the message in arg2, and the default branch reads them back in that order.
 */
package app.dispatch;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.appsflyer.internal.AFd1oSDK;
import com.inmobi.media.d6_2;

public final class ErrorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object arg2;

    public ErrorRunnable(Object target, Object arg, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        // These assignments are crossed with the parameter names: arg2 holds the constructor's
        // second argument, which becomes, for example, the primary string in case 0.
        this.arg2 = arg;
        this.arg = arg2;
    }

    public ErrorRunnable(AFd1oSDK target, Throwable error, String message) {
        // Kind 3 has no explicit case, so run() reaches the default branch.
        this.kind = 3;
        this.target = target;
        this.arg = error;
        this.arg2 = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                String primary = (String) this.arg2;
                String secondary = (String) this.arg;
                d6_2.c((d6_2) this.target, primary, secondary);
                return;
            case 1:
                String primaryText = (String) this.arg2;
                String secondaryText = (String) this.arg;
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.target, primaryText, secondaryText);
                return;
            case 2:
                MaxAdapterResponseParameters maxAdapterResponseParameters = (MaxAdapterResponseParameters) this.arg2;
                Activity activity = (Activity) this.arg;
                com.applovin.impl.mediation.g_2.l((com.applovin.impl.mediation.g_2) this.target, maxAdapterResponseParameters, activity);
                return;
            default:
                Throwable error = (Throwable) this.arg;
                String message = (String) this.arg2;
                AFd1oSDK.b((AFd1oSDK) this.target, error, message);
                return;
        }
    }
}
