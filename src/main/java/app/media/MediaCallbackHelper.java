/*
 * Gathers one-line adapters for several unrelated libraries into one class. Each interface method
 * casts its argument and hands it to a single call, such as logging an error, rebuilding media
 * metadata from a Bundle, reporting an ad as shown or passing a checkout interception on. Static
 * helpers beside them do small int arithmetic or write two ints into a map or parcel. The class
 * has no fields, so its methods share no state and need no call order.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import app.callbacks.ResultFunction;
import timber.log.Timber;
import app.rx.ValueConsumer;

import com.applovin.impl.tl_2;
import com.milevan.data.model.media.Resume;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.HashMap;

public final class MediaCallbackHelper implements ResultFunction, Bundleable.Creator, ListenerSet.Event, ValueConsumer, Executable, SDKInterceptor {
    @Override
    public final void accept(Object obj) {
        // The argument is cast to Throwable, so any other type raises ClassCastException. Its full
        // stack trace is placed in the message through %s.
        Timber.e("Getting info and pieces error: %s", new Object[]{Log.getStackTraceString((Throwable) obj)});
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.P((tl_2) obj);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        MediaMetadata mediaMetadata = MediaMetadata.K;
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        // Text fields are copied as they are. A missing key leaves the builder field null.
        builder.a = bundle.getCharSequence(MediaMetadata.L);
        builder.b = bundle.getCharSequence(MediaMetadata.M);
        builder.c = bundle.getCharSequence(MediaMetadata.N);
        builder.d = bundle.getCharSequence(MediaMetadata.O);
        builder.e = bundle.getCharSequence(MediaMetadata.P);
        builder.f = bundle.getCharSequence(MediaMetadata.Q);
        builder.g = bundle.getCharSequence(MediaMetadata.R);
        byte[] byteArray = bundle.getByteArray(MediaMetadata.U);
        // The int is boxed only when its key is present, so an absent key stays null instead of
        // being read as 0.
        Integer valueOf = bundle.containsKey(MediaMetadata.n0) ? Integer.valueOf(bundle.getInt(MediaMetadata.n0)) : null;
        // The array is cloned, so the built metadata does not share the byte array held by the
        // bundle.
        builder.j = byteArray != null ? (byte[]) byteArray.clone() : null;
        builder.k = valueOf;
        builder.l = (Uri) bundle.getParcelable(MediaMetadata.V);
        builder.x = bundle.getCharSequence(MediaMetadata.g0);
        builder.y = bundle.getCharSequence(MediaMetadata.h0);
        builder.z = bundle.getCharSequence(MediaMetadata.i0);
        builder.C = bundle.getCharSequence(MediaMetadata.l0);
        builder.D = bundle.getCharSequence(MediaMetadata.m0);
        builder.E = bundle.getCharSequence(MediaMetadata.o0);
        builder.G = bundle.getBundle(MediaMetadata.r0);
        // Each rating is stored as a nested bundle. It is decoded through Rating.CREATOR only when
        // the key exists and holds a non-null bundle; otherwise the builder field is left as it
        // was.
        if (bundle.containsKey(MediaMetadata.S)) {
            Bundle bundle2 = bundle.getBundle(MediaMetadata.S);
            if (bundle2 != null) {
                builder.h = (Rating) Rating.CREATOR.fromBundle(bundle2);
            }
        }
        if (bundle.containsKey(MediaMetadata.T)) {
            Bundle bundle3 = bundle.getBundle(MediaMetadata.T);
            if (bundle3 != null) {
                builder.i = (Rating) Rating.CREATOR.fromBundle(bundle3);
            }
        }
        // Each primitive field is set only when its key is present. An absent key therefore leaves
        // the builder field alone instead of writing the 0 or false that getInt or getBoolean
        // would return.
        if (bundle.containsKey(MediaMetadata.W)) {
            builder.m = bundle.getInt(MediaMetadata.W);
        }
        if (bundle.containsKey(MediaMetadata.X)) {
            builder.n = bundle.getInt(MediaMetadata.X);
        }
        if (bundle.containsKey(MediaMetadata.Y)) {
            builder.o = bundle.getInt(MediaMetadata.Y);
        }
        if (bundle.containsKey(MediaMetadata.q0)) {
            builder.p = bundle.getBoolean(MediaMetadata.q0);
        }
        if (bundle.containsKey(MediaMetadata.Z)) {
            builder.q = bundle.getBoolean(MediaMetadata.Z);
        }
        if (bundle.containsKey(MediaMetadata.a0)) {
            builder.r = bundle.getInt(MediaMetadata.a0);
        }
        if (bundle.containsKey(MediaMetadata.b0)) {
            builder.s = bundle.getInt(MediaMetadata.b0);
        }
        if (bundle.containsKey(MediaMetadata.c0)) {
            builder.t = bundle.getInt(MediaMetadata.c0);
        }
        if (bundle.containsKey(MediaMetadata.d0)) {
            builder.u = bundle.getInt(MediaMetadata.d0);
        }
        if (bundle.containsKey(MediaMetadata.e0)) {
            builder.v = bundle.getInt(MediaMetadata.e0);
        }
        if (bundle.containsKey(MediaMetadata.f0)) {
            builder.w = bundle.getInt(MediaMetadata.f0);
        }
        if (bundle.containsKey(MediaMetadata.j0)) {
            builder.A = bundle.getInt(MediaMetadata.j0);
        }
        if (bundle.containsKey(MediaMetadata.k0)) {
            builder.B = bundle.getInt(MediaMetadata.k0);
        }
        if (bundle.containsKey(MediaMetadata.p0)) {
            builder.F = bundle.getInt(MediaMetadata.p0);
        }
        return new MediaMetadata(builder);
    }

    @Override
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processShown();
    }

    @Override // com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor
    public final void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        DebugConfigManager.d(progression, sDKInterceptFinishListener);
    }

    /**
     * The only effects are the cast and getClass. A non-AnalyticsListener argument raises
     * ClassCastException, and null raises NullPointerException.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    /**
     * For example, i of 100 and an offset of 30 give 70. A null offset throws NullPointerException
     * when it is unboxed.
     */
    public static int subtractResumeOffset(Resume resume, int i) {
        return i - resume.getOffset().intValue();
    }

    /**
     * Adds the tagless encoded size of element i, taken in its raw String or ByteString form, to
     * the running total i2.
     */
    public static final int computeStringSize(LazyStringList lazyStringList, int i, int i2) {
        return GeneratedMessageV3.computeStringSizeNoTag(lazyStringList.getRaw(i)) + i2;
    }

    public static final void validateAll(int i, int i2, int i3, int i4, int i5) {
        GaloisField.toLongHigh(i);
        GaloisField.toLongHigh(i2);
        GaloisField.toLongHigh(i3);
        GaloisField.toLongHigh(i4);
        GaloisField.toLongHigh(i5);
    }

    /**
     * Maps str to i and str2 to i2. If the two keys are equal, the second put wins and the entry
     * holds i2.
     */
    public static final void putPair(int i, HashMap hashMap, String str, int i2, String str2) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
    }

    /**
     * Writes i and then the unboxed num, so a reader must read two ints in that order. A null num
     * throws after the first int has already been written.
     */
    public static final void writeIntPair(Parcel parcel, int i, Integer num) {
        parcel.writeInt(i);
        parcel.writeInt(num.intValue());
    }
}
