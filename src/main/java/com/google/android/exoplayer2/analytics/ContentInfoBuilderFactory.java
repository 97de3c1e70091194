/*
 * Static helpers: one wraps the ContentInfo.Builder constructor for a clip and source, the other
 * does nothing.
 */
package com.google.android.exoplayer2.analytics;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoBuilderFactory {

  public static ContentInfo.Builder newContentInfoBuilder(
      ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  public static void emptyAction() {

  }
}
