// Stand-in for PayPal Checkout's OnCaptureComplete (com.paypal.checkout:android-sdk, not in the build).
package com.paypal.checkout.order;

public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
