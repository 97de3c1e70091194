// Stand-in for PayPal Checkout's OnCancel (com.paypal.checkout:android-sdk, not in the build).
package com.paypal.checkout.cancel;

public interface OnCancel {
    void onCancel();
}
