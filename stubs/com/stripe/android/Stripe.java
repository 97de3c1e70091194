// Stand-in for Stripe's client (com.stripe:payments-core, not in the build): no card is ever charged;
// createPaymentMethod always ends in onError, posted on the main looper.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public class Stripe {
    public Stripe(Context context, String publishableKey) {
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, String idempotencyKey,
                                    String stripeAccountId, ApiResultCallback<PaymentMethod> callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onError(new IllegalStateException("Card payments are not available")));
    }
}
