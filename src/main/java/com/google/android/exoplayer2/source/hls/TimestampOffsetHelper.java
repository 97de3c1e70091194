/*
 * Static wrapper that sets MediaParser's ignore timestamp offset parameter to true; doNothing
 * returns at once.
 */
package com.google.android.exoplayer2.source.hls;

import android.media.MediaParser;

public final class TimestampOffsetHelper {

    public static void setIgnoreTimestampOffset(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ignoreTimestampOffset", true);
    }

    public static void doNothing() {
    }
}
