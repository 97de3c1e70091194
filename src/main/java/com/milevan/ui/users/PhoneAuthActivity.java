/*
 * Drives phone-number verification with Firebase. The buttons hand their clicks to listener
 * objects that are given this activity. Firebase reports progress to PhoneAuthCallbacks, which
 * passes a sent code to onCodeSent and signs in with a completed credential; the sign-in result
 * reaches onComplete here. onCodeSent keeps the verification id and resend token and runs a
 * 60-second resend countdown. After a successful sign-in, onComplete sends the typed number to the
 * account API, saves the returned user and opens BaseActivity.
 */
package com.milevan.ui.users;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.milevan.R;
import com.milevan.ui.base.BaseActivity;

import javax.inject.Inject;

import app.databinding.ActivityPhoneAuthBinding;
import app.listeners.ActionClickListener2;
import app.listeners.OptionClickListener;
import app.paging2.FavoriteRepository;
import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import prefs.AppPreferences;

/**
 * Phone number verification: the code is sent through Firebase phone auth; once signed in with it,
 * the number is stored on the account (account/phone/update) and the main screen opens.
 */
public class PhoneAuthActivity extends AppCompatActivity implements OnCompleteListener<AuthResult> {
    public static int defaultFlag = 0;

    @Inject public FavoriteRepository repository;
    @Inject public AppPreferences appPreferences;

    public ActivityPhoneAuthBinding binding;
    public FirebaseAuth firebaseAuth;
    public PhoneAuthCallbacks callbacks;
    /**
     * Built with this activity, so its callbacks can reach the fields and views here.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public String verificationId;
    public CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth);
        firebaseAuth = FirebaseAuth.getInstance();
        verificationCallbacks = new PhoneAuthCallbacks(this);
        binding.sendCodeButton.setOnClickListener(new app.genres.ActionClickListener2(this, 2));
        binding.verifyButton.setOnClickListener(v -> new ActionClickListener2(ActionClickListener2.send_otp, this,
                binding.editTextPhone.getText().toString()).onClick(v));
        binding.resendButton.setOnClickListener(v -> new OptionClickListener(OptionClickListener.send_otp, this,
                phoneNumber()).onClick(v));
    }

    public String phoneNumber() {
        // The two inputs are joined as typed, with no separator: "+1" and "5550100" give
        // "+15550100".
        return binding.countryCodeInput.getText().toString() + binding.phoneInput.getText().toString();
    }

    /** The code was sent: shows the code form and holds back a resend for the timeout. */
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        this.verificationId = verificationId;
        this.resendToken = token;
        binding.verifyLayout.setVisibility(View.VISIBLE);
        // A running timer is cancelled first, so two countdowns never write the resend label at
        // once.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(60_000L, 1_000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 59400 ms shows 59.
                binding.resendButton.setText(getString(R.string.phone_resend_in, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // Clearing the field lets onDestroy and the next onCodeSent skip a finished timer.
                countDownTimer = null;
                binding.resendButton.setText(R.string.phone_resend);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        // A failed sign-in shows the exception's message when there is one, else the generic
        // failure text, and no number is sent.
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            Toast.makeText(this, e != null && e.getMessage() != null ? e.getMessage() : getString(R.string.phone_failed),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        // The number is read from the inputs again here, so whatever they hold at sign-in time is
        // what gets stored.
        repository.api.updateAccountPhone(phoneNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // On success the returned user replaces the saved one before the main screen
                    // opens and this one closes. On an API error only a toast shows, and the user
                    // stays here.
                    appPreferences.saveUser(user);
                    Toast.makeText(this, R.string.phone_verified, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(this, BaseActivity.class));
                    finish();
                }, e -> Toast.makeText(this, R.string.phone_failed, Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onDestroy() {
        // Stops ticks that would otherwise write to this screen's views after it is destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
