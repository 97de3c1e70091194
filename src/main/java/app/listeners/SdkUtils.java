package app.listeners;

import android.os.Bundle;
import android.os.SystemClock;

import com.applovin.impl.tl_2;
import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.ironsource.mediationsdk.logger.IronLog;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;

import java.io.IOException;
import java.util.HashMap;

import app.data.prefs.HistoryCleaner;

/**
 * Static helpers, plus interface callbacks that forward straight to library code.
 */
public final class SdkUtils implements s.a_2, ListenerSet.Event, io.sentry.transport.e_2, SDKInterceptor {
    /**
     * Computes (a - b) * s + x. For example, a = 3, b = 1, s = 0.5, x = 10 gives 11.0.
     */
    public static float lerp(float a, float b, float s, float x) {
        return (a - b) * s + x;
    }

    @Override
    public long a() {
        // Method signature: ()J
        return SystemClock.uptimeMillis();
    }

    /**
     * Writes raw element i under the given tag, then returns n + may no matter what was written.
     */
    public static int writeRawString(LazyStringList a, int i, CodedOutputStream codedoutputstream, int tag, int n, int may) throws IOException {

        // Method signature: (Lcom/explorestack/protobuf/LazyStringList;ILcom/explorestack/protobuf/CodedOutputStream;III)I
        GeneratedMessageV3.writeString(codedoutputstream, tag, a.getRaw(i));
        return n + may;
    }

    public static int getCode(HistoryCleaner intent) {
        return intent.getData().getCode();
    }

    public static Bundle bundleOf(String key, String obj) {
        Bundle res = new Bundle();
        res.putString(key, obj);
        return res;
    }

    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.y((tl_2) obj);
    }

    /**
     * For example, ("ep", 3, ':') gives "ep3:".
     */
    public static String concatChars(String str, int i, char c) {
        return new StringBuilder(str).append(i).append(c).toString();
    }

    public static String concatParams(String str, p6.d_2 obj, String str2, p6.d_2 obj2) {
        return new StringBuilder(str).append(obj).append(str2).append(obj2).toString();
    }

    /**
     * The caller's builder is changed in place, then its full content is logged at verbose level.
     */
    public static void logAppend(StringBuilder sb, String str, IronLog log) {
        sb.append(str);
        log.verbose(sb.toString());
    }

    /**
     * If key equals key2, the second put wins and key maps to cap.
     */
    public static void putPair(HashMap map, String key, Integer num, int cap, String key2) {
        map.put(key, num);
        map.put(key2, cap);
    }

    @Override
    public void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {

        // Method signature: (Lcom/paypal/pyplcheckout/data/api/interfaces/Progression;Lcom/paypal/pyplcheckout/data/api/interfaces/SDKInterceptFinishListener;)V
        DebugConfigManager.c(progression, sDKInterceptFinishListener);
    }

    @Override
    public void invoke(Object audioSink) {
        ((AnalyticsListener) audioSink).getClass();
    }
}
