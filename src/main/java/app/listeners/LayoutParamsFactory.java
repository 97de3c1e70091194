package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/** Layout params for the bottom-sheet style dialogs: the window gets a plain background colour. */
public final class LayoutParamsFactory {
    private LayoutParamsFactory() {
    }

    public static WindowManager.LayoutParams createTransparentLayoutParams(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }
}
