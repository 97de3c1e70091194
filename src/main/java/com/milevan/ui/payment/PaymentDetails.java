/*
 * Shows whether the account has an active membership: the login view model loads the account, and
 * its userInfoResult LiveData sets the single text view.
 */
package com.milevan.ui.payment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.R;
import com.milevan.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/** The account's membership as the server has it (GET user): plan type and end date. */
public class PaymentDetails extends AppCompatActivity {

    @Inject public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so viewModelFactory is ready for the
        // ViewModelProvider below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        TextView details = findViewById(R.id.tv_content);
        findViewById(R.id.bt_close).setOnClickListener(v -> finish());
        LoginViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Premium must equal 1; null or any other value shows the no-membership text.
        viewModel.userInfoResult.observe(this, user -> details.setText(user.getPremium() != null && user.getPremium() == 1
                ? getString(R.string.membership_active, user.getType(), user.getExpiredIn())
                : getString(R.string.membership_none)));
        // The observer is attached first, so the loaded account reaches it however soon it
        // arrives.
        viewModel.loadAccount();
    }
}
