/*
 * Grows a view's layout height from 0 to targetHeight, then switches it to wrap-content on the
 * final frame so the view can resize freely afterwards.
 */
package app.util3;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public final class ResizeAnimation extends Animation {

    public final View view;
    public final int targetHeight;

    public ResizeAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // With a targetHeight of 200, the height is 100 px at time 0.5 and WRAP_CONTENT at exactly
        // 1. requestLayout is needed each frame for the new height to take effect.
        view.getLayoutParams().height = interpolatedTime == 1
                ? LinearLayout.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
    }

    /**
     * Returning true tells the framework that the view's bounds change while this runs.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
