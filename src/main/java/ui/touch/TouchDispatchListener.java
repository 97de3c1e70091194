/*
 * One touch listener class shared by two views, chosen by an integer type fixed at construction.
 * onTouch forwards the view and event to a static handler on the stored target and returns that
 * handler's answer as the consumed flag.
 */
package ui.touch;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int listenerType;
    public final KeyEvent.Callback target;

    public TouchDispatchListener(KeyEvent.Callback target, int listenerType) {
        this.listenerType = listenerType;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Type 0 casts the target to InMobiAdActivity. Every other value casts it to
        // PayPalNewShippingAddressSearchView, so a mismatched target throws ClassCastException on
        // the first touch.
        switch (this.listenerType) {
            case 0:
                return InMobiAdActivity.d((InMobiAdActivity) this.target, view, motionEvent);
            default:
                return PayPalNewShippingAddressSearchView.d((PayPalNewShippingAddressSearchView) this.target, view, motionEvent);
        }
    }
}
