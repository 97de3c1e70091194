/*
 * Sets a fixed player name on a PlaybackMetrics.Builder and returns the same builder so calls can
 * be chained.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsPlayerNameHelper {

  public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
    return builder.setPlayerName("AndroidXMedia3");
  }
}
