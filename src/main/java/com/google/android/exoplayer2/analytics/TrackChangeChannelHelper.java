/*
 * Writes an audio channel count into a TrackChangeEvent.Builder, ignoring the builder returned by
 * the setter.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.LogSessionId;
import android.media.metrics.TrackChangeEvent;

public final class TrackChangeChannelHelper {

  public static void initLogSessionId() {
    LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
  }

  public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
    builder.setChannelCount(channelCount);
  }
}
