/*
 * Serves two unrelated callbacks through one stored target. As a track selection listener, target
 * must be a Player; as a cast state listener, it must be the details activity. Using one instance
 * for both roles would fail on a cast.
 */
package com.milevan.ui.streaming;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;

import tracks.TrackSelectionDialog;

/**
 * Cast state listener for the details screen, also used as track selection callback for a player.
 */
public final class CastStateObserver implements CastStateListener, TrackSelectionDialog.TrackSelectionUpdateListener {
    public final Object target;

    public CastStateObserver(Object target) {
        this.target = target;
    }

    @Override
    public void applyTrackSelection(TrackSelectionParameters trackSelectionParameters) {
        ((Player) target).setTrackSelectionParameters(trackSelectionParameters);
    }

    @Override
    public final void onCastStateChanged(int newState) {
        StreamingetailsActivity activity = (StreamingetailsActivity) target;
        // Any state other than no devices available, such as a device being found or connected,
        // shows the cast introductory overlay.
        if (newState != CastState.NO_DEVICES_AVAILABLE) {
            activity.showIntroductoryOverlay();
        }
    }
}
