/*
 * Touch listener that passes each event to a static handler; the returned boolean tells the view
 * whether the event was consumed.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.cb_2$h;

public final class TouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return cb_2$h.a(view, motionEvent);
    }
}
