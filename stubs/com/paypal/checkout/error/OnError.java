// Stand-in for PayPal Checkout's OnError (com.paypal.checkout:android-sdk, not in the build).
package com.paypal.checkout.error;

public interface OnError {
    void onError(ErrorInfo errorInfo);
}
