/*
 * Reads a Toolbar's bottom title margin and discards the value; noOp has an empty body.
 */
package app.dispatch;

import android.widget.Toolbar;

public final class ToolbarUtil {
    public static void touchTitleMargin(Toolbar toolbar) {
        toolbar.getTitleMarginBottom();
    }

    public static void noOp() {
    }
}
