// Stand-in for PayPal Checkout's ErrorInfo (com.paypal.checkout:android-sdk, not in the build).
package com.paypal.checkout.error;

public final class ErrorInfo {
    private final String reason;

    public ErrorInfo(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
