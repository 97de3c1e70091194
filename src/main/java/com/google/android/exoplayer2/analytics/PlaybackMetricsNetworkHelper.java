/*
 * Writes a count of bytes read from the network into a PlaybackMetrics.Builder, ignoring the
 * returned builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsNetworkHelper {

  public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
    builder.setNetworkBytesRead(networkBytesRead);
  }
}
