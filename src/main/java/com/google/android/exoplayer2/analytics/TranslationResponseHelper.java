/*
 * Reads the text value of a ViewTranslationResponse from the "android:text" key, the same key
 * PlaybackStateEventFactory uses when building requests.
 */
package com.google.android.exoplayer2.analytics;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class TranslationResponseHelper {

  public static TranslationResponseValue getTranslatedText(
      ViewTranslationResponse response) {
    return response.getValue("android:text");
  }
}
