// Stand-in for PayPal Checkout's OrderActions (com.paypal.checkout:android-sdk, not in the build): a capture
// never succeeds; it answers with an error result on the main looper.
package com.paypal.checkout.order;

import android.os.Handler;
import android.os.Looper;

public final class OrderActions {
    OrderActions() {
    }

    public void capture(OnCaptureComplete onComplete) {
        new Handler(Looper.getMainLooper()).post(() ->
                onComplete.onCaptureComplete(new CaptureOrderResult(false, "PayPal checkout is not available")));
    }
}
