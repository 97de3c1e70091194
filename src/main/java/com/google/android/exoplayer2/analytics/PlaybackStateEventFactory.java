/*
 * Returns a fresh PlaybackStateEvent.Builder, and separately stores a translation value under the
 * "android:text" key of a ViewTranslationRequest.Builder, the key TranslationResponseHelper reads
 * back.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackStateEvent;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class PlaybackStateEventFactory {

  public static PlaybackStateEvent.Builder newBuilder() {
    return new PlaybackStateEvent.Builder();
  }

  public static void applyTextValue(ViewTranslationRequest.Builder builder,
                                    TranslationRequestValue value) {
    builder.setValue("android:text", value);
  }
}
