// Stand-in for Stripe's CardInputWidget (com.stripe:payments-core, not in the build): one plain
// field for the card number; the stand-in Stripe client refuses every card.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

public class CardInputWidget extends LinearLayout {
    private final EditText cardNumber;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardNumber = new EditText(context);
        cardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(cardNumber, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        return new PaymentMethodCreateParams(cardNumber.getText().toString());
    }

    public void setCardHint(String hint) {
        cardNumber.setHint(hint);
    }
}
