/*
 * Forwards each event to one of two static handlers, chosen by the int passed at construction, and
 * gives the handler the stored object plus the event type and result data. The target is held as
 * Object, so it need not be a view, but it must match the cast of its branch.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class e0_2 implements EventListener {

    public final int a;
    public final Object b;

    public e0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.d((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            // Any value other than 0 routes here, so b must then be an AvailableBalanceViewModel.
            default:
                AvailableBalanceViewModel.e((AvailableBalanceViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
