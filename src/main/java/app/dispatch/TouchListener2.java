/*
 * Delegates every touch to r7_2.a, whose boolean result tells Android whether the event was
 * consumed.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.r7_2;

public final class TouchListener2 implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return r7_2.a(view, motionEvent);
    }
}
