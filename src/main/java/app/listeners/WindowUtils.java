package app.listeners;

import android.view.Window;
import android.view.WindowManager;

/** Dialog window helpers: a window of the given background colour and fresh params for it. */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static WindowManager.LayoutParams createTransparentLayoutParams(Window window, int color) {
        return EventHandler.createTransparentLayoutParams(window, color);
    }

    public static WindowManager.LayoutParams createLayoutParams(Window window, int color) {
        return EventHandler.createTransparentLayoutParams(window, color);
    }
}
