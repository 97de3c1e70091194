/*
 * Returns a new, empty PlaybackErrorEvent.Builder on each call for the caller to fill in.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackErrorEvent;

public final class PlaybackErrorEventFactory {

  public static PlaybackErrorEvent.Builder newBuilder() {
    return new PlaybackErrorEvent.Builder();
  }
}
