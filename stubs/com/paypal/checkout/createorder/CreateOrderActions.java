// Stand-in for PayPal Checkout's CreateOrderActions (com.paypal.checkout:android-sdk, not in the build): PayPal
// can't be reached, so creating the order ends in the button's OnError; nothing is ever approved.
package com.paypal.checkout.createorder;

import android.os.Handler;
import android.os.Looper;

import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;
import com.paypal.checkout.order.Order;

public final class CreateOrderActions {
    private final OnError onError;

    public CreateOrderActions(OnError onError) {
        this.onError = onError;
    }

    public void create(Order order) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onError != null) onError.onError(new ErrorInfo("PayPal checkout is not available"));
        });
    }
}
