/*
 * Writes a bitrate into a TrackChangeEvent.Builder, discarding the builder that the setter
 * returns.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeBitrateHelper {

  public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
    builder.setBitrate(bitrate);
  }
}
