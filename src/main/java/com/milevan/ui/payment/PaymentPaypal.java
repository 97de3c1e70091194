/*
 * Sets up the PayPal button for the plan in the "payment" extra. Creating an order uses the plan's
 * currency and price, approval starts a capture, and the other two callbacks hide the loader. A
 * successful capture sends the plan id, order id, name and duration to the server through the
 * login view model. A failed capture shows PayPal's reason and sends nothing. showSuccess is also
 * called by the card payment screen.
 */
package com.milevan.ui.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.R;
import com.milevan.data.model.plans.Plan;
import com.milevan.ui.splash.SplashActivity;
import com.milevan.ui.viewmodels.LoginViewModel;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.Order;

import javax.inject.Inject;

import app.databinding.PayPalCheckoutBinding;
import app.listeners.LiveDataObserver2;
import app.util3.AccountUtils;
import dagger.android.AndroidInjection;

/**
 * Pays for the plan in the "payment" extra with PayPal Checkout: an approved and captured order
 * goes to the server (updatePaypal), whose answer LiveDataObserver2 kind 4 shows.
 */
public class PaymentPaypal extends AppCompatActivity {

    public static final int instanceState = 0;
    public static final int screenId = 0;

    @Inject public ViewModelProvider.Factory viewModelFactory;

    public PayPalCheckoutBinding binding;
    public LoginViewModel viewModel;
    public Plan plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paypal);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        plan = getIntent().getParcelableExtra("payment");
        // The third callback takes no arguments and only hides the loader; the fourth also shows
        // the account error message.
        binding.payPalButton.setup(
                actions -> actions.create(new Order(plan.getCurrency(), plan.getPrice())),
                this::onApproved,
                () -> binding.loader.setVisibility(View.GONE),
                error -> {
                    binding.loader.setVisibility(View.GONE);
                    AccountUtils.showError(this);
                });
    }

    void onApproved(Approval approval) {
        // The loader shows while the capture runs.
        binding.loader.setVisibility(View.VISIBLE);
        // The order id is read before capturing so the capture callback can send it to the server.
        String orderId = approval.getData().getOrderId();
        approval.getOrderActions().capture(result -> onCaptured(orderId, result));
    }

    void onCaptured(String orderId, CaptureOrderResult result) {
        // A failed capture sends nothing to the server; the loader hides and PayPal's reason is
        // shown.
        if (!result.success) {
            binding.loader.setVisibility(View.GONE);
            Toast.makeText(this, result.reason, Toast.LENGTH_LONG).show();
            return;
        }
        // The plan id goes as a string; the returned LiveData is observed for as long as this
        // screen lives.
        viewModel.startPaypalPayment(String.valueOf(plan.getId()), orderId, plan.getName(), plan.getPackDuration())
                .observe(this, new LiveDataObserver2(this, 4));
    }

    /** The server took the payment: the success dialog, whose buttons restart the app at the splash. */
    static void showSuccess(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_success_payment);
        // Not cancelable, so the two buttons are the only way out, and both restart.
        dialog.setCancelable(false);
        // Dismissing before finishing keeps the dialog from outliving its activity's window.
        View.OnClickListener restart = v -> {
            dialog.dismiss();
            activity.startActivity(new Intent(activity, SplashActivity.class));
            activity.finish();
        };
        dialog.findViewById(R.id.btn_start_watching).setOnClickListener(restart);
        dialog.findViewById(R.id.bt_close).setOnClickListener(restart);
        dialog.show();
    }
}
