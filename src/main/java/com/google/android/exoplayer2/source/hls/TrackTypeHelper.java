/*
 * Two static wrappers: one makes a MediaParser expose track types eagerly, the other builds
 * WindowInsetsAnimation bounds from lower and upper insets, in that order.
 */
package com.google.android.exoplayer2.source.hls;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsetsAnimation;

public final class TrackTypeHelper {

    public static void enableEagerlyExposeTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", true);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerInsets, Insets upperInsets) {
        return new WindowInsetsAnimation.Bounds(lowerInsets, upperInsets);
    }
}
