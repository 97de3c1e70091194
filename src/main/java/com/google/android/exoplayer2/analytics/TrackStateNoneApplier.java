/*
 * Static wrapper that sets a TrackChangeEvent builder's track state to TRACK_STATE_OFF and nothing
 * else.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateNoneApplier {

    public static void applyTrackStateNone(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }
}
