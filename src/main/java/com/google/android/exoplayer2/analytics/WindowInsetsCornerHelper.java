/*
 * Two unrelated wrappers: one returns the top-left RoundedCorner from window insets, which is null
 * when that corner is not rounded, the other sets a link URI on a ContentInfo.Builder.
 */
package com.google.android.exoplayer2.analytics;

import android.net.Uri;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowInsetsCornerHelper {

  public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
    return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
  }

  public static void applyLinkUri(ContentInfo.Builder builder, Uri linkUri) {
    builder.setLinkUri(linkUri);
  }
}
