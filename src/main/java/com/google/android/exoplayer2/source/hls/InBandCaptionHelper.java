/*
 * Static wrapper that writes the given Boolean into MediaParser's override in-band caption
 * declarations parameter.
 */
package com.google.android.exoplayer2.source.hls;

import android.media.MediaParser;

public final class InBandCaptionHelper {

    public static void setOverrideInBandCaptionDeclarations(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", value);
    }
}
