/*
 * Reads a format's pixel width-to-height ratio, defaulting to 1.0, meaning square pixels, when
 * absent, and sets a render node's X rotation.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.graphics.RenderNode;
import android.media.MediaFormat;

public final class PixelAspectRatioHelper {

    public static float getPixelAspectRatio(MediaFormat mediaFormat) {
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static void applyRotationX(RenderNode node, float rotationX) {
        node.setRotationX(rotationX);
    }
}
