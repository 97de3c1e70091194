/*
 * Static one-call wrapper that sets a TrackChangeEvent builder's sample MIME type, passing the
 * string unchanged.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class SampleMimeTypeApplier {

    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }
}
