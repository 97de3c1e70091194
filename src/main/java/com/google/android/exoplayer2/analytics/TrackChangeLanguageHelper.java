/*
 * Writes a language string into a TrackChangeEvent.Builder, ignoring the returned builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeLanguageHelper {

  public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
    builder.setLanguage(language);
  }
}
