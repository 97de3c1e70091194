/*
 * Event listener that forwards each event type and its result data to a static handler chosen by
 * kind. Kind 0 goes to the logout spinner, and any other value goes to the available-balance view
 * model.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class EventDispatcher implements EventListener {
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind, because onEvent casts it again on every event.
     */
    public EventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.kind) {
            case 0:
                PayPalLogoutSpinner.onLogoutEvent((PayPalLogoutSpinner) this.target, eventType, resultData);
                return;
            default:
                AvailableBalanceViewModel.onBalanceEvent((AvailableBalanceViewModel) this.target, eventType, resultData);
                return;
        }
    }
}
