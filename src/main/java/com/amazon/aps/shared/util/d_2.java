/*
 * Runnable that holds a target and two arguments and calls one of five static methods, chosen by
 * the kind given to the constructor. Kind 0 passes an ApsResult and a value along with an
 * execution listener. Kinds 1 to 3 pass a source and an exception, an object and an Activity, or a
 * request and a postback listener to their handlers. All casts happen in run(), so the stored
 * objects must match the chosen kind.
 */
package com.amazon.aps.shared.util;

import android.app.Activity;

import com.applovin.impl.a7_2;
import com.applovin.impl.j4_2;
import com.applovin.impl.n4_2;
import com.applovin.impl.qr_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.kk_2$a;
import com.ironsource.ta_2;
import com.ironsource.zp_2;
import com.unity3d.mediation.LevelPlayInitListener;

public final class d_2 implements Runnable {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object f;

    public d_2(Object target, Object first, Object second, int kind) {
        this.b = kind;
        this.c = target;
        this.d = first;
        this.f = second;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                ApsResult apsResult = (ApsResult) this.d;
                Object value = this.f;
                ApsAsyncUtil.a((ApsAsyncUtil.ApsExecutionListener) this.c, apsResult, value);
                return;
            case 1:
                a7_2 source = (a7_2) this.d;
                Exception exception = (Exception) this.f;
                a7_2.a_2.b((a7_2.a_2) this.c, source, exception);
                return;
            case 2:
                j4_2 ad = (j4_2) this.d;
                Activity activity = (Activity) this.f;
                n4_2.b((n4_2) this.c, ad, activity);
                return;
            case 3:
                com.applovin.impl.sdk.network.e_2 request = (com.applovin.impl.sdk.network.e_2) this.d;
                AppLovinPostbackListener appLovinPostbackListener = (AppLovinPostbackListener) this.f;
                qr_2.b((qr_2) this.c, request, appLovinPostbackListener);
                return;
            // Every kind outside 0 to 3 lands here, so an unexpected kind still makes the
            // init-listener call.
            default:
                ta_2 result = (ta_2) this.d;
                zp_2 details = (zp_2) this.f;
                kk_2$a.b((LevelPlayInitListener) this.c, result, details);
                return;
        }
    }
}
