package app.listeners;

import android.os.Bundle;

import com.applovin.impl.b9_2;
import com.applovin.impl.fo_2;
import com.applovin.impl.hc_2;
import com.applovin.impl.uo_2;
import com.ironsource.mediationsdk.logger.IronLog;

import java.util.HashMap;
import java.util.HashSet;

/**
 * kind only affects a(Bundle): 1 goes to fo_2.b, and any other value goes to uo_2.c.
 */
public final class AdsHelper implements com.applovin.impl.o2_2.a_2, hc_2.b_2, com.criteo.publisher.s_2.a_2 {

    public final int kind;

    public AdsHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public com.applovin.impl.o2_2 a(Bundle bundle) {
        switch (kind) {
            case 1: {
                return fo_2.b(bundle);
            }
            default:
                return uo_2.c(bundle);
        }
    }

    /**
     * Returns false for null or an empty string. A non-String throws ClassCastException.
     */
    public final boolean isNonEmpty(final Object obj) {
        String console = (String) obj;
        return console != null && console.length() > 0;
    }

    @Override
    public Object a_6() {
        return new com.criteo.publisher.u_2();
    }

    @Override
    public void a(Object obj, b9_2 sdkSettings) {
        com.applovin.impl.r0_2.X((com.applovin.impl.s0_2) obj, sdkSettings);
    }

    /**
     * Unboxing a null firstDown throws NullPointerException. For example, 10 and 3 gives 7.
     */
    public static Integer subtract(Integer firstDown, int secondUp) {
        return firstDown - secondUp;
    }

    /**
     * Appends to the caller's builder, so the result also includes whatever it held before.
     */
    public static String appendMediation(com.applovin.impl.mediation.g_2 adFormat, StringBuilder sb, String str, Bundle bundle) {
        sb.append(com.applovin.impl.mediation.g_2.c(adFormat));
        sb.append(str);
        sb.append(bundle);
        return sb.toString();
    }

    /**
     * For example, (5, "a", "b", "c", "d") gives "a5bcd".
     */
    public static StringBuilder buildString(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(i).append(str2).append(str3).append(str4);
    }

    public static void logConcat(String str, String str2, IronLog log) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        log.verbose(sb.toString());
    }

    /**
     * The returned set is empty; cap is only its initial capacity.
     */
    public static HashSet putAndCreateSet(HashMap map, String key, p6.d_2.a_2 value, int cap) {
        map.put(key, value);
        return new HashSet(cap);
    }

    public static xq.b_2 observeOnMain(xq.n_2 observable) {
        return observable.e(nq.b_2.a()).d();
    }
}
