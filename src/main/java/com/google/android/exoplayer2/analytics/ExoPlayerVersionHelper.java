/*
 * Sets a fixed player version string on a PlaybackMetrics.Builder and returns that builder for
 * chaining.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class ExoPlayerVersionHelper {

  public static PlaybackMetrics.Builder applyLibraryVersion(PlaybackMetrics.Builder builder) {
    return builder.setPlayerVersion("2.19.1");
  }
}
