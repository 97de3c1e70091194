/*
 * Two unrelated wrappers: one clears any render effect on a View by passing null, the other writes
 * a pixel width into a TrackChangeEvent.Builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.view.View;

public final class TrackChangeWidthHelper {

  public static void clearRenderEffect(View view) {
    view.setRenderEffect(null);
  }

  public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
    builder.setWidth(width);
  }
}
