package com.milevan.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.R;
import com.milevan.ui.viewmodels.LoginViewModel;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import api.ApiClient;
import api.ApiService;
import api.Resource;
import app.databinding.FormBinding;
import app.settings.AdSettings;
import app.source.AuthResponse;
import app.util3.AccountUtils;
import app.util3.AppUtils;
import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import prefs.AppPreferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password reset in two steps: the email asks the server for a reset token (sent by mail), then
 * token, email and the new password (twice) set the new password.
 */
public class PasswordForget extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static int requestCode = REQUEST_CODE;

    @Inject public DispatchingAndroidInjector<Object> injector;
    @Inject public AdSettings authState;
    @Inject public AppPreferences dataStore;
    @Inject public ViewModelProvider.Factory viewModelFactory;

    public FormBinding binding;
    public LoginViewModel viewModel;
    public AwesomeValidation validator;
    private ApiService api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        api = ApiClient.serviceWithSettings(authState);
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);

        binding.btnLogin.setOnClickListener(v -> sendResetLink());
        binding.btnUpdatePassword.setOnClickListener(v -> resetPassword());
        binding.btnClose.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
    }

    private void sendResetLink() {
        binding.tilEmail.setError(null);
        validator.clear();
        if (!validator.validate()) return;
        AccountUtils.hideKeyboard(this);
        String email = text(binding.tilEmail);
        showLoader(true);
        api.sendPasswordResetEmail(email).enqueue(new Reply(() -> {
            binding.emailForgetLayout.setVisibility(View.GONE);
            binding.formContainerLogin.setVisibility(View.VISIBLE);
            if (binding.tilTokenUserEmail.getEditText() != null) binding.tilTokenUserEmail.getEditText().setText(email);
        }));
    }

    private void resetPassword() {
        String token = text(binding.tilTokenUser);
        String email = text(binding.tilTokenUserEmail);
        String password = text(binding.tilTokenPassword);
        String confirmation = text(binding.tilTokenPasswordConfirmation);
        if (token.isEmpty() || email.isEmpty() || password.isEmpty()) {
            AppUtils.showMessage(this, getString(R.string.fill_all_fields));
            return;
        }
        AccountUtils.hideKeyboard(this);
        showLoader(true);
        api.resetPassword(token, email, password, confirmation).enqueue(new Reply(() -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }));
    }

    /** Result of the merged reset listener (SwitchClickListener kind 3): the login screen on success. */
    public final Observer<Object> resetResult = result -> {
        showLoader(false);
        if (((Resource<?>) result).status == Resource.Status2.SUCCESS) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            binding.formContainerLogin.setVisibility(View.VISIBLE);
            AccountUtils.showError(this);
        }
    };

    private void showLoader(boolean show) {
        binding.loaderLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private static String text(TextInputLayout layout) {
        return layout.getEditText() == null ? "" : layout.getEditText().getText().toString().trim();
    }

    /** Shows the server's message; runs the next step only on success. */
    private final class Reply implements Callback<AuthResponse> {
        private final Runnable next;

        Reply(Runnable next) {
            this.next = next;
        }

        @Override
        public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
            showLoader(false);
            AuthResponse body = response.body();
            if (!response.isSuccessful()) {
                try {
                    body = ApiClient.retrofit.<AuthResponse>responseBodyConverter(AuthResponse.class,
                            new java.lang.annotation.Annotation[0]).convert(response.errorBody());
                } catch (Exception e) {
                    body = null;
                }
            }
            String message = body != null && body.getMessage() != null ? body.getMessage() : getString(R.string.error_occurred);
            AppUtils.showMessage(PasswordForget.this, message);
            if (response.isSuccessful()) next.run();
        }

        @Override
        public void onFailure(Call<AuthResponse> call, Throwable t) {
            showLoader(false);
            AccountUtils.showError(PasswordForget.this);
        }
    }
}
