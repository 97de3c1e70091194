// Stand-in for Stripe's PaymentMethod (com.stripe:payments-core, not in the build): the stand-in
// client never creates one.
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;

    PaymentMethod(String id) {
        this.id = id;
    }
}
