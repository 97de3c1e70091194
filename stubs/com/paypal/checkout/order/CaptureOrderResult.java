// Stand-in for PayPal Checkout's CaptureOrderResult (com.paypal.checkout:android-sdk, not in the build), its
// Success/Error subclasses folded into one flag.
package com.paypal.checkout.order;

public final class CaptureOrderResult {
    public final boolean success;
    public final String reason;

    CaptureOrderResult(boolean success, String reason) {
        this.success = success;
        this.reason = reason;
    }
}
