package resize;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import modes.ResizeMode;

/** Applies the chosen resize mode to the player view. */
public final class ResizeModeController {

    public final StyledPlayerView playerView;
    /**
     * Starts at FIT; applyMode neither reads nor changes it.
     */
    public ResizeMode currentMode = ResizeMode.FIT;

    public ResizeModeController(StyledPlayerView playerView) {
        this.playerView = playerView;
    }

    public void applyMode(ResizeMode mode) {
        // Only the mode's resizeMode value reaches the view.
        playerView.setResizeMode(mode.resizeMode);
    }
}
