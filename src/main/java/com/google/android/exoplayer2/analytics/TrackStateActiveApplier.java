/*
 * Static wrapper that sets a TrackChangeEvent builder's track state to on, changing nothing else.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateActiveApplier {

    public static void applyTrackStateActive(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }
}
