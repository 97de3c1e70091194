/*
 * Static wrapper that sets a RenderNode's camera distance to the given value.
 */
package app.dispatch;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }
}
