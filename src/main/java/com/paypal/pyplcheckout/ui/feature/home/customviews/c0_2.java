/*
 * Forwards each event to one of two static handlers, chosen by the int given at construction, and
 * hands over the stored view with the event type and result data. The view must be of the class
 * that the chosen branch casts to, or onEvent throws ClassCastException.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class c0_2 implements EventListener {

    public final int a;
    public final ViewGroup b;

    public c0_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.g((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            // Every value but 0 comes here, so b must then be a ShippingView.
            default:
                ShippingView.p((ShippingView) this.b, eventType, resultData);
                return;
        }
    }
}
