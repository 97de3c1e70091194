/*
 * Sets the platform MediaParser's transport-stream option to ignore AAC streams, passing
 * Boolean.TRUE.
 */
package app.dispatch;

import android.media.MediaParser;

public final class MediaParserAacUtil {
    public static void ignoreAacStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", Boolean.TRUE);
    }
}
