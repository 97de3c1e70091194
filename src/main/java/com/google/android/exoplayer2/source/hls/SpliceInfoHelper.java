/*
 * Static wrapper that tells a MediaParser to ignore the splice info stream when parsing transport
 * streams.
 */
package com.google.android.exoplayer2.source.hls;

import android.media.MediaParser;

public final class SpliceInfoHelper {

    public static void setIgnoreSpliceInfoStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", true);
    }
}
