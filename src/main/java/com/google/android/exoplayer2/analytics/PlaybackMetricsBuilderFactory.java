/*
 * Returns a fresh PlaybackMetrics.Builder on each call, with no fields set.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilderFactory {

  public static PlaybackMetrics.Builder newBuilder() {
    return new PlaybackMetrics.Builder();
  }
}
