/*
 * Shows the plan passed under "payment" and builds a Stripe client from the publishable key in the
 * stored settings. It also wires the pay, close and PayPal buttons. PaymentMethodCallback receives
 * the card's Stripe payment method and asks the server, through the login view model's repository,
 * to add the plan to the user. Each failure goes through failed(), which restores the pay button,
 * and a success shows the success dialog from PaymentPaypal. Subclasses change injection and the
 * PayPal offer by overriding inject() and offersPaypal().
 */
package com.milevan.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.data.model.plans.Plan;
import com.milevan.ui.viewmodels.LoginViewModel;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import javax.inject.Inject;

import app.databinding.ActivityPaymentBinding;
import app.home.ui.DialogClickHandler;
import dagger.android.AndroidInjection;
import prefs.AppPreferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays for the plan in the "payment" extra: by card through Stripe (the pay button runs
 * DialogClickHandler kind 1), or, when the payment choice is "All", through PayPal.
 */
public class Payment extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static final boolean defaultFlag = false;

    @Inject public AppPreferences appPreferences;
    @Inject public ViewModelProvider.Factory viewModelFactory;

    public ActivityPaymentBinding binding;
    public Stripe paymentClient;
    public LoginViewModel viewModel;
    public Plan plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // inject() runs before super.onCreate so appPreferences and viewModelFactory are set
        // before anything reads them; PaymentStripe overrides it to build appPreferences itself.
        inject();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // The plan's name, price and currency are read at once below.
        plan = getIntent().getParcelableExtra("payment");
        binding.planName.setText(getString(R.string.plan_price, plan.getName(), plan.getPrice(), plan.getCurrency()));
        paymentClient = new Stripe(this, appPreferences.getSettings().getStripePublishableKey());
        binding.payButton.setOnClickListener(new DialogClickHandler(this, 1));
        binding.closeButton.setOnClickListener(v -> finish());
        // The PayPal button shows only when this class offers PayPal and a PayPal client id is
        // configured.
        boolean paypal = offersPaypal() && appPreferences.getSettings().getPaypalClientId() != null;
        binding.paypalButton.setVisibility(paypal ? View.VISIBLE : View.GONE);
        // The PayPal screen gets the same plan under the same extra key.
        binding.paypalButton.setOnClickListener(v ->
                startActivity(new Intent(this, PaymentPaypal.class).putExtra("payment", plan)));
    }

    void inject() {
        AndroidInjection.inject(this);
    }

    /**
     * Hook for subclasses; here PayPal is offered, subject to the client id check in onCreate.
     */
    boolean offersPaypal() {
        return true;
    }

    /**
     * Every failure path ends here: it hides the progress bar, shows the pay button again for
     * another try, and shows the given message or a generic one when it is null.
     */
    void failed(String message) {
        binding.progressBar.setVisibility(View.GONE);
        binding.payButton.setVisibility(View.VISIBLE);
        Toast.makeText(this, message != null ? message : getString(R.string.payment_failed), Toast.LENGTH_LONG).show();
    }

    /** The card's payment method: the server adds the plan to the user with it (addPlanToUser). */
    public static final class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
        /**
         * Held for the whole Stripe call and server call, so both can reach the screen's views and
         * plan.
         */
        public final Payment payment;

        public PaymentMethodCallback(Payment payment) {
            this.payment = payment;
        }

        @Override
        public void onSuccess(PaymentMethod result) {
            Plan plan = payment.plan;
            // Sends result.id, the Stripe payment method id, together with the plan's Stripe plan
            // id, price, name and pack duration.
            payment.viewModel.repository.api.addPlanToUser(result.id, plan.getStripePlanId(), plan.getPrice(),
                    plan.getName(), plan.getPackDuration()).enqueue(new Callback<UserAuthInfo>() {
                @Override
                public void onResponse(Call<UserAuthInfo> call, Response<UserAuthInfo> response) {
                    // An unsuccessful HTTP status counts as a failure with the generic message.
                    if (!response.isSuccessful()) {
                        payment.failed(null);
                        return;
                    }
                    payment.binding.progressBar.setVisibility(View.GONE);
                    // Uses the same success dialog as the PayPal screen.
                    PaymentPaypal.showSuccess(payment);
                }

                @Override
                public void onFailure(Call<UserAuthInfo> call, Throwable t) {
                    payment.failed(t.getMessage());
                }
            });
        }

        @Override
        public void onError(Exception e) {
            payment.failed(e.getMessage());
        }
    }
}
