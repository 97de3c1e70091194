/*
 * Two static helpers: one reads the FrameMetrics metric with id 0, and the other returns the first
 * locale of a LocaleList.
 */
package com.adjust.sdk;

import android.os.LocaleList;
import android.view.FrameMetrics;

import java.util.Locale;

public final class f_2 {
    public static long a(FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(0);
    }

    public static Locale b(LocaleList localeList) {
        return localeList.get(0);
    }
}
