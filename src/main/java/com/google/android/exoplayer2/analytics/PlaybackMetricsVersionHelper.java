/*
 * Two builder wrappers: one sets a fixed player version on a PlaybackMetrics.Builder and returns
 * it for chaining, the other writes a pixel height into a TrackChangeEvent.Builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class PlaybackMetricsVersionHelper {

  public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
    return builder.setPlayerVersion("1.4.0-alpha02");
  }

  public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
    builder.setHeight(height);
  }
}
