// Stand-in for PayPal Checkout's PaymentButton (com.paypal.checkout:android-sdk, not in the build): a plain
// button; a tap asks createOrder for the order, which the stand-in can't send (see CreateOrderActions).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.error.OnError;

public class PaymentButton extends FrameLayout {
    public PaymentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button button = new Button(context);
        button.setText("PayPal");
        addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove, OnCancel onCancel, OnError onError) {
        getChildAt(0).setOnClickListener(v -> createOrder.create(new CreateOrderActions(onError)));
    }
}
