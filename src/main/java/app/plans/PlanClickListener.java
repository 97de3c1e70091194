/*
 * Handles a tap on a plan card by sending the tapped Plan to a payment screen chosen from the
 * remote config's default payment value, which it reads through the holder's adapter settings. The
 * value "All" opens the general Payment activity and "Stripe" opens PaymentStripe. "Paypal" opens
 * PaymentPaypal only when a PayPal client id is configured; otherwise it shows a warning dialog.
 * Any other value, null included, leaves the tap with no effect.
 */
package app.plans;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import app.home.ui.DialogCancelListener;
import app.listeners.AdHelpers;
import app.listeners.ContentFactory;
import app.listeners.DialogDismissListener;
import app.listeners.EventHandler;

import com.milevan.R;
import com.milevan.data.model.plans.Plan;
import com.milevan.ui.payment.Payment;
import com.milevan.ui.payment.PaymentPaypal;
import com.milevan.ui.payment.PaymentStripe;

public final class PlanClickListener implements View.OnClickListener {
    public final app.plans.PlansAdapter.PlanViewHolder holder;
    public final Context context;
    /**
     * This is the plan bound to the tapped card. It is put into the "payment" extra of whichever
     * activity opens, so Plan has to be one of the Serializable or Parcelable types that
     * Intent.putExtra accepts.
     */
    public final Plan plan;

    public PlanClickListener(app.plans.PlansAdapter.PlanViewHolder holder, Context context, Plan plan) {
        this.holder = holder;
        this.context = context;
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        app.plans.PlansAdapter adapter = this.holder.adapter;
        String defaultPayment = adapter.settings.getRemoteConfig().getDefaultPayment();
        // The literal is compared first, so a null default payment does not throw. A null value
        // matches no branch, and the tap is ignored.
        boolean equals = "All".equals(defaultPayment);
        Context context = this.context;
        Plan plan = this.plan;
        if (equals) {
            Intent paymentIntent = new Intent(context, Payment.class);
            paymentIntent.putExtra("payment", plan);
            context.startActivity(paymentIntent);
        } else if ("Paypal".equals(defaultPayment)) {
            if (adapter.settings.getRemoteConfig().getPaypalClientId() != null) {
                Intent paypalIntent = new Intent(context, PaymentPaypal.class);
                paypalIntent.putExtra("payment", plan);
                context.startActivity(paypalIntent);
                return;
            }
            // No PayPal client configured: show a warning dialog instead
            Dialog showAdDialog = ContentFactory.createDialog(context, 1, R.layout.dialog_paypal_warning, true);
            // The layout params come from the dialog's window but are applied only after show(),
            // at the end of this branch. A width and height of -2 mean WRAP_CONTENT.
            WindowManager.LayoutParams createTransparentLayoutParams = EventHandler.createTransparentLayoutParams(showAdDialog.getWindow(), 0);
            AdHelpers.copyWindowAttributes(showAdDialog, createTransparentLayoutParams);
            createTransparentLayoutParams.width = -2;
            createTransparentLayoutParams.height = -2;
            // The bt_getcode and bt_close buttons each get their own listener, built with this
            // dialog and the value 4.
            showAdDialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogCancelListener(showAdDialog, 4));
            showAdDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(showAdDialog, 4));
            showAdDialog.show();
            showAdDialog.getWindow().setAttributes(createTransparentLayoutParams);
        } else if ("Stripe".equals(defaultPayment)) {
            Intent stripeIntent = new Intent(context, PaymentStripe.class);
            stripeIntent.putExtra("payment", plan);
            context.startActivity(stripeIntent);
        }
    }
}
