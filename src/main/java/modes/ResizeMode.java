/*
 * Three video resize modes in button order, each pairing an AspectRatioFrameLayout mode with its
 * label.
 */
package modes;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/** How the video fills the player: the resize button steps through them. */
public enum ResizeMode {
    FIT(AspectRatioFrameLayout.RESIZE_MODE_FIT, "Fit"),
    FILL(AspectRatioFrameLayout.RESIZE_MODE_FILL, "Stretch"),
    ZOOM(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, "Zoom");

    public final int resizeMode;
    private final String description;

    ResizeMode(int resizeMode, String description) {
        this.resizeMode = resizeMode;
        this.description = description;
    }

    public ResizeMode nextMode() {
        // Wraps after the last value: ZOOM has ordinal 2, and (2 + 1) % 3 = 0 gives FIT.
        return values()[(ordinal() + 1) % values().length];
    }

    public String getDescription() {
        return description;
    }
}
