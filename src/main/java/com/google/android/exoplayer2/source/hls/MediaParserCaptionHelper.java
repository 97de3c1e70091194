/*
 * Two static wrappers: one passes any object to MediaParser as its expose-caption-formats
 * parameter, the other returns a new CloseGuard.
 */
package com.google.android.exoplayer2.source.hls;

import android.media.MediaParser;
import android.util.CloseGuard;

public final class MediaParserCaptionHelper {

    public static void setExposeCaptionFormats(MediaParser mediaParser, Object exposeCaptionFormats) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", exposeCaptionFormats);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }
}
