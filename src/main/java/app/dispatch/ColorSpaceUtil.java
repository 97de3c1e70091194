/*
 * Returns the lowest value the given ColorSpace allows for its first component, index 0.
 */
package app.dispatch;

import android.graphics.ColorSpace;

public final class ColorSpaceUtil {
    public static float minValue(ColorSpace space) {
        return space.getMinValue(0);
    }
}
