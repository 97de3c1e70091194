package app.window;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/** Window set-up shared by the app's full-screen dialogs. */
public final class WindowHelper {

    private WindowHelper() {
    }

    /** Gives the window a plain background of {@code color} and returns fresh layout params for it. */
    public static WindowManager.LayoutParams createLayoutParams(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }

    /** Starts {@code params} from the dialog window's current attributes. */
    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
