/*
 * Defers one of two five-value calls chosen by kind. Kind 0 forwards the target and all four
 * arguments, the last being a WebView, to a static method. Any other kind forwards them to
 * MediationServiceImpl.f, with an Activity and a listener last.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.webkit.WebView;

import com.applovin.impl.ie_2;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.inmobi.media.h2_2$b_2$a;

public final class MediationRunnable implements Runnable {
    public final Object target;
    public final Object arg;
    public final Object arg2;
    public final int kind;
    public final Object arg3;
    public final Object arg4;

    /**
     * Parameters map straight onto fields, with kind last. arg3 and arg4 must match the types that
     * the selected branch casts them to, or run() throws ClassCastException.
     */
    public MediationRunnable(Object target, Object arg, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.inmobi.media.h2_2.b_2 client = (com.inmobi.media.h2_2.b_2) this.arg3;
                WebView webView = (WebView) this.arg4;
                h2_2$b_2$a.a((h2_2$b_2$a) this.target, (com.inmobi.media.f2_2) this.arg, (Handler) this.arg2, client, webView);
                return;
            default:
                Activity activity = (Activity) this.arg3;
                com.applovin.impl.mediation.ads.a_2.a_3 listener = (com.applovin.impl.mediation.ads.a_2.a_3) this.arg4;
                MediationServiceImpl.f((MediationServiceImpl) this.target, (ie_2) this.arg, (com.applovin.impl.mediation.g_2) this.arg2, activity, listener);
                return;
        }
    }
}
