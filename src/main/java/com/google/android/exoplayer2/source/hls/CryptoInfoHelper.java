/*
 * Two unrelated static wrappers: one turns on MediaParser's in-band crypto info parameter, the
 * other builds a WindowInsetsAnimation from a type mask, interpolator and duration.
 */
package com.google.android.exoplayer2.source.hls;

import android.media.MediaParser;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class CryptoInfoHelper {

    public static void enableInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", true);
    }

    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long duration) {
        return new WindowInsetsAnimation(typeMask, interpolator, duration);
    }
}
