/*
 * Two unrelated static wrappers: one fetches the top-right RoundedCorner from window insets, which
 * is null when that corner is not rounded, the other sets extras on a ContentInfo.Builder.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class ContentInfoExtrasHelper {

  public static RoundedCorner getTopRightCorner(WindowInsets insets) {
    return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
  }

  public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }
}
