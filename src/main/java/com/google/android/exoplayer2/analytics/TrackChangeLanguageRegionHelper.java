/*
 * Writes a language region string into a TrackChangeEvent.Builder; the builder the setter returns
 * is dropped.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeLanguageRegionHelper {

  public static void applyLanguageRegion(TrackChangeEvent.Builder builder,
                                         String languageRegion) {
    builder.setLanguageRegion(languageRegion);
  }
}
