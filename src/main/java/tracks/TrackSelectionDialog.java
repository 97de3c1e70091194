package tracks;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/** The player's track selection dialog: its listener gets the chosen track parameters. */
public final class TrackSelectionDialog {

    /** Applies the parameters the user chose in the dialog (to the player). */
    public interface TrackSelectionUpdateListener {
        void applyTrackSelection(TrackSelectionParameters trackSelectionParameters);
    }
}
