/*
 * Casts any object to MediaParser.InputReader, throwing ClassCastException otherwise, and calls
 * setSystemBarsAppearance with zero appearance and zero mask.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.view.WindowInsetsController;

public final class InputReaderHelper {

    public static android.media.MediaParser.InputReader asInputReader(Object inputReader) {
        return (android.media.MediaParser.InputReader) inputReader;
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(/* appearance= */ 0, /* mask= */ 0);
    }
}
