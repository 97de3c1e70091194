/*
 * Static wrapper that applies a justification mode to a StaticLayout builder.
 */
package app.dispatch;

import android.text.StaticLayout;

public final class StaticLayoutHelper {
    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }
}
