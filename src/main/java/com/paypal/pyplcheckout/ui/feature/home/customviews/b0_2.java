/*
 * Forwards each event to one of three static handlers, chosen by the int given at construction.
 * The handler receives the stored view along with the event type and result data. The view must be
 * of the class that the chosen branch casts to, or onEvent throws ClassCastException.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.threeds.views.PayPalThreeDSV1StepUpView;

public final class b0_2 implements EventListener {

    /**
     * Selects the branch: 0 and 1 have their own cases, and every other value goes to the default
     * branch.
     */
    public final int a;
    public final ViewGroup b;

    public b0_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.a((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            case 1:
                ShippingView.e((ShippingView) this.b, eventType, resultData);
                return;
            // Any value other than 0 and 1 lands here, so b must then be a
            // PayPalThreeDSV1StepUpView.
            default:
                PayPalThreeDSV1StepUpView.a((PayPalThreeDSV1StepUpView) this.b, eventType, resultData);
                return;
        }
    }
}
