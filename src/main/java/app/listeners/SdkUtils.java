/*
 * Static helpers for string building, bundles, maps and reading a code from AppPreferences. It
 * also serves as an ExoPlayer ListenerSet.Event whose invoke only casts its argument.
 */
package app.listeners;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.ironsource.mediationsdk.logger.IronLog;

import java.io.IOException;
import java.util.HashMap;

import prefs.AppPreferences;

public final class SdkUtils implements ListenerSet.Event {
    public static float lerp(float a, float b, float s, float x) {
        // Scales a - b by s and adds x. For example, a=5, b=1, s=0.5 and x=2 give 4.
        return (a - b) * s + x;
    }

    public long a() {
        // Method signature: ()J
        return SystemClock.uptimeMillis();
    }

    public static int writeRawString(java.util.List<?> a, int i, Object codedoutputstream, int tag, int n, int may) throws IOException {

        // Method signature: (Lcom/explorestack/protobuf/LazyStringList;ILcom/explorestack/protobuf/CodedOutputStream;III)I
        // the write went to the Appodeal SDK's shaded protobuf (not served): not written
        return n + may;
    }

    public static int getCode(AppPreferences intent) {
        // Throws NullPointerException if getData() returns null.
        return intent.getData().getCode();
    }

    public static int getPremiumStatus(AppPreferences prefs) {
        // This and getSubscriptionStatus below both return exactly the value from getCode.
        return getCode(prefs);
    }

    public static int getSubscriptionStatus(AppPreferences prefs) {
        return getCode(prefs);
    }

    public static Bundle bundleOf(String key, String obj) {
        Bundle res = new Bundle();
        res.putString(key, obj);
        return res;
    }

    public Object apply(Object obj) {
        return null; // was the AppLovin SDK's internal ad getter (no public API): no-op
    }

    public static String concatChars(String str, int i, char c) {
        // For example, "p", 2 and ':' give "p2:".
        return new StringBuilder(str).append(i).append(c).toString();
    }

    public static String concatParams(String str, Object obj, String str2, Object obj2) {
        return new StringBuilder(str).append(obj).append(str2).append(obj2).toString();
    }

    public static void logAppend(StringBuilder sb, String str, IronLog log) {
        // sb is changed in place, so the appended text stays in the caller's builder after
        // logging.
        sb.append(str);
        log.verbose(sb.toString());
    }

    public static void putPair(HashMap map, String key, Integer num, int cap, String key2) {
        // cap is autoboxed when stored. If key2 equals key, this second put overwrites num.
        map.put(key, num);
        map.put(key2, cap);
    }

    // intercept(Progression, SDKInterceptFinishListener) was the PayPal SDK's internal interceptor (not served): dropped.

    @Override
    public void invoke(Object audioSink) {
        ((AnalyticsListener) audioSink).getClass();
    }
}
