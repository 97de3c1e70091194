// Stand-in for PayPal Checkout's ApprovalData (com.paypal.checkout:android-sdk, not in the build).
package com.paypal.checkout.approve;

public final class ApprovalData {
    private final String orderId;

    ApprovalData(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
