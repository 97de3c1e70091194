/*
 * Static helpers for building strings, filling maps and logging, plus RxJava helpers that move
 * delivery to the Android main thread. observeOnMain switches to the main thread and then caches.
 * observeOnMainThread, onMainThread and wrap all delegate to it. observe switches threads without
 * caching.
 */
package app.listeners;

import android.os.Bundle;

import com.ironsource.mediationsdk.logger.IronLog;

import java.util.HashMap;
import java.util.HashSet;

public final class AdsHelper {

    public final int kind;

    public AdsHelper(int kind) {
        this.kind = kind;
    }

    // Kinds 1 / default were AppLovin SDK internals (fo_2.b, uo_2.c); nobody builds an AdsHelper.
    public Object a(Bundle bundle) {
        // Both the kind 1 branch and the default branch return null, so the result is null for any
        // kind and bundle.
        switch (kind) {
            case 1: {
                return null;
            }
            default:
                return null;
        }
    }

    public final boolean isNonEmpty(final Object obj) {
        // A non-String argument throws ClassCastException. A null or zero-length string gives
        // false.
        String console = (String) obj;
        return console != null && console.length() > 0;
    }

    public Object a_6() {
        return null; // was a Criteo SDK internal
    }

    public void a(Object obj, Object sdkSettings) {
        // was an AppLovin SDK internal (r0_2.X)
    }

    public static Integer subtract(Integer firstDown, int secondUp) {
        // firstDown is auto-unboxed, so a null argument throws NullPointerException. int overflow
        // wraps: Integer.MIN_VALUE minus 1 gives Integer.MAX_VALUE.
        return firstDown - secondUp;
    }

    public static String appendMediation(Object adFormat, StringBuilder sb, String str, Bundle bundle) {
        // Appends adFormat, str and bundle in that order, with a null written as "null". It
        // returns the builder's whole content, including any text sb already held.
        sb.append(adFormat);
        sb.append(str);
        sb.append(bundle);
        return sb.toString();
    }

    public static StringBuilder buildString(int i, String str, String str2, String str3, String str4) {
        // For i=3, str "a" and the others "b", "c", "d", the builder holds "a3bcd". The builder is
        // returned so callers can append more.
        return new StringBuilder(str).append(i).append(str2).append(str3).append(str4);
    }

    public static void logConcat(String str, String str2, IronLog log) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        log.verbose(sb.toString());
    }

    public static HashSet putAndCreateSet(HashMap map, String key, Object value, int cap) {
        // The put happens first and replaces any earlier value for key. A negative cap then throws
        // IllegalArgumentException after the map has already changed.
        map.put(key, value);
        return new HashSet(cap);
    }

    public static io.reactivex.Observable observeOnMain(io.reactivex.Observable observable) {
        // cache() lets all subscribers share one upstream subscription and replays the items
        // already emitted to late subscribers.
        return observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).cache();
    }

    public static io.reactivex.Observable observeOnMainThread(io.reactivex.Observable observable) {
        return observeOnMain(observable);
    }

    public static <T> io.reactivex.Observable<T> observe(io.reactivex.Observable<T> observable) {
        return observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static io.reactivex.Observable onMainThread(io.reactivex.Observable observable) {
        return observeOnMain(observable);
    }

    public static io.reactivex.Observable wrap(io.reactivex.Observable observable) {
        return observeOnMain(observable);
    }
}
