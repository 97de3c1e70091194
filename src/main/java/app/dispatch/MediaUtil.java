/*
 * Wraps three platform calls: StrictMode detection of unbuffered I/O, an AudioFocusRequest builder
 * for gain type 2, and a millisecond seek on a MediaPlayer.
 */
package app.dispatch;

import android.media.AudioFocusRequest;
import android.media.MediaPlayer;
import android.os.StrictMode;

public final class MediaUtil {
    public static void allowUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }


    public static AudioFocusRequest.Builder newFocusBuilder() {
        return new AudioFocusRequest.Builder(2);
    }

    public static void seekToFast(MediaPlayer mediaPlayer, long msec) {
        // Mode 3 is MediaPlayer.SEEK_CLOSEST, which seeks to the closest frame rather than the
        // nearest sync frame.
        mediaPlayer.seekTo(msec, 3);
    }
}
