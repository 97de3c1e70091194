/*
 * Reads a format's frame rate, giving -1.0 when the key is missing, and separately creates an
 * empty WindowInsets builder.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.media.MediaFormat;
import android.view.WindowInsets;

public final class FrameRateHelper {

    public static float getFrameRate(MediaFormat mediaFormat) {
        return mediaFormat.getFloat("frame-rate", -1.0f);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
