// Stand-in for PayPal Checkout's OnApprove (com.paypal.checkout:android-sdk, not in the build).
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
