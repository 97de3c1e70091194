/*
 * Writes a media duration in milliseconds into a PlaybackMetrics.Builder; the builder the setter
 * returns is discarded.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsDurationHelper {

  public static void applyMediaDuration(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
    builder.setMediaDurationMillis(mediaDurationMillis);
  }
}
