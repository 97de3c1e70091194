/*
 * Handles a click by either closing a dialog or leaving the payment screen. Types 0 to 4 treat
 * target as a Dialog and dismiss it; any other type treats target as the PaymentPaypal activity,
 * opens the splash screen and finishes.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.milevan.ui.payment.PaymentPaypal;
import com.milevan.ui.splash.SplashActivity;

public final class DismissOrExitClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DismissOrExitClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                (((Dialog) target)).dismiss();
                break;
            }
            case 1: {
                (((Dialog) target)).dismiss();
                break;
            }
            case 2: {
                (((Dialog) target)).dismiss();
                break;
            }
            case 3: {
                (((Dialog) target)).dismiss();
                break;
            }
            case 4: {
                (((Dialog) target)).dismiss();
                break;
            }
            default: {
                PaymentPaypal paypalActivity = (PaymentPaypal) target;
                // The splash screen is started before finish, so the payment activity leaves the
                // back stack and Back does not return to it.
                paypalActivity.startActivity(new Intent((paypalActivity), SplashActivity.class));
                paypalActivity.finish();
                break;
            }
        }
    }
}
