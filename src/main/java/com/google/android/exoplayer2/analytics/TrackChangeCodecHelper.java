/*
 * Writes a codec name into a TrackChangeEvent.Builder, ignoring the builder the setter returns.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeCodecHelper {

  public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
    builder.setCodecName(codecName);
  }
}
