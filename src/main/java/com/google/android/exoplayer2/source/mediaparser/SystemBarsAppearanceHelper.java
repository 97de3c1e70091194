/*
 * Turns on light status bars; using the same flag as value and mask changes only that flag and
 * leaves other appearance flags as they were.
 */
package com.google.android.exoplayer2.source.mediaparser;

import android.view.WindowInsetsController;

public final class SystemBarsAppearanceHelper {

    public static void setSystemBarsAppearanceMask(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(
                /* appearance= */ WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                /* mask= */ WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
