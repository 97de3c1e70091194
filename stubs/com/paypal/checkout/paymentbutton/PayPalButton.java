// Stand-in for PayPal Checkout's PayPalButton (com.paypal.checkout:android-sdk, not in the build).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;

public class PayPalButton extends PaymentButton {
    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
