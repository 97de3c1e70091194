// Stand-in for PayPal Checkout's Approval (com.paypal.checkout:android-sdk, not in the build): the stand-in
// button never approves, so none is ever made.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.OrderActions;

public final class Approval {
    private final ApprovalData data;
    private final OrderActions orderActions;

    Approval(ApprovalData data, OrderActions orderActions) {
        this.data = data;
        this.orderActions = orderActions;
    }

    public ApprovalData getData() {
        return data;
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
