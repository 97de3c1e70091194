/*
 * Sets a fixed player name on a PlaybackMetrics.Builder and returns the same builder for chaining.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class ExoPlayerNameHelper {

  public static PlaybackMetrics.Builder applyExoPlayerName(PlaybackMetrics.Builder builder) {
    return builder.setPlayerName("ExoPlayerLib");
  }
}
