/*
 * Creates a new TrackChangeEvent.Builder for the given track type on each call.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeBuilderFactory {

  public static TrackChangeEvent.Builder newBuilder(int type) {
    return new TrackChangeEvent.Builder(type);
  }
}
