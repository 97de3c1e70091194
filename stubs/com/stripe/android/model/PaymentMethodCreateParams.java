// Stand-in for Stripe's PaymentMethodCreateParams (com.stripe:payments-core, not in the build): the
// card number as typed into the stand-in CardInputWidget.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
    public final String cardNumber;

    public PaymentMethodCreateParams(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
