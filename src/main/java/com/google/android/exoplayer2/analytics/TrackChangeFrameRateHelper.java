/*
 * Writes a video frame rate, given as a float, into a TrackChangeEvent.Builder without chaining.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeFrameRateHelper {

  public static void applyVideoFrameRate(TrackChangeEvent.Builder builder,
      float frameRate) {
    builder.setVideoFrameRate(frameRate);
  }
}
