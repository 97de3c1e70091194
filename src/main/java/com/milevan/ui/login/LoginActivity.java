package com.milevan.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.register.RegisterActivity;
import com.milevan.ui.search.SearchDialogClickListener;
import com.milevan.ui.users.UserProfiles;
import com.milevan.ui.viewmodels.LoginViewModel;
import login.LoginResultHandler;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.paypal.android.platform.authsdk.splitlogin.ui.a_2;

import javax.inject.Inject;

import api.ApiClient;
import app.browser.ClickAction;
import app.browser.DialogClickListener;
import app.databinding.LoginFormBinding;
import app.paging2.AuthRepository;
import app.paging2.FavoriteRepository;
import app.settings.AdSettings;
import app.settings.RemoteConfig;
import app.source.AuthResponse;
import app.subscriber.AuthSubscriber;
import app.util3.AccountUtils;
import app.util3.AppUtils;
import app.util3.DeviceUtils;
import auth.SocialAuth;
import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.HistoryCleaner;
import prefs.AppPreferences;
import retrofit2.HttpException;

/**
 * Email/password sign-in, Google sign-in, forgotten password, sign-up and (when guests are allowed)
 * skip. The access token of the server's answer is stored, so the next calls carry it.
 */
public class LoginActivity extends AppCompatActivity {

    public static final int RC_GOOGLE_SIGN_IN = 9002;

    @Inject public SharedPreferences sharedPreferences;
    @Inject public SharedPreferences.Editor sharedPreferencesEditor;
    @Inject public AdSettings adSettings;
    @Inject public HistoryCleaner historyCleaner;
    @Inject public AppPreferences appPreferences;
    @Inject public FavoriteRepository settingsHelper;
    @Inject public ViewModelProvider.Factory viewModelFactory;

    public LoginFormBinding binding;
    public LoginViewModel viewModel;
    public AuthRepository authRepository;
    public AwesomeValidation validator;
    public GoogleSignInClient signInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        authRepository = new AuthRepository(ApiClient.serviceWithSettings(adSettings));

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        validator.addValidation(this, R.id.til_password, "\\S.*", R.string.err_password);

        RemoteConfig settings = appPreferences.getSettings();
        signInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());

        // Binding names follow LoginFormBinding: mangaButton = btn_login, emailText = forget_password,
        // submitButton = go_to_register, registerButton = btn_skip, showPasswordButton = btn_google.
        binding.mangaButton.setOnClickListener(new a_2(this, 2));
        binding.emailText.setOnClickListener(new SearchDialogClickListener(this, 4));
        binding.submitButton.setOnClickListener(v -> {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        });
        // Guests may skip only when the server allows them and does not force a login.
        boolean guests = settings.getAllowGuests() == 1 && settings.getForceLogin() != 1;
        binding.registerButton.setVisibility(guests ? View.VISIBLE : View.GONE);
        binding.registerButton.setOnClickListener(new ClickAction(this, 4));
        binding.showPasswordButton.setVisibility(settings.getEnableSocialLogins() == 1 ? View.VISIBLE : View.GONE);
        binding.showPasswordButton.setOnClickListener(new DialogClickListener(this, 4));
    }

    public void hideKeyboard() {
        AccountUtils.hideKeyboard(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_GOOGLE_SIGN_IN) return;
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            // The Google id token goes to the server; its answer goes to the login handler.
            authRepository.api.loginWithGoogle(account.getIdToken()).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoginResultHandler(this));
        } catch (ApiException e) {
            AppUtils.showMessage(this, getString(R.string.login_failed));
        }
    }

    /** Stores the token, then loads and stores the user before leaving the screen. */
    public void onLoggedIn(AuthResponse response) {
        appPreferences.saveToken(response.getAccessToken());
        authRepository.api.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserLoaded, this::onLoginFailed);
    }

    private void onUserLoaded(UserAuthInfo user) {
        appPreferences.saveUser(user);
        RemoteConfig settings = appPreferences.getSettings();
        if (settings.getDeviceManagement() == 1) {
            authRepository.api.registerDevice(DeviceUtils.getDeviceId(this), Build.MODEL, Build.MANUFACTURER)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new AuthSubscriber());
        }
        boolean chooseProfile = settings.getProfileSelection() == 1 && user.getProfiles() != null
                && !user.getProfiles().isEmpty();
        startActivity(new Intent(this, chooseProfile ? UserProfiles.class : BaseActivity.class));
        finish();
    }

    /** Shows the server's message (e.g. wrong credentials) and gives the form back. */
    public void onLoginFailed(Throwable e) {
        binding.progressBar.setVisibility(View.GONE);
        binding.mangaButton.setVisibility(View.VISIBLE);
        String message = getString(R.string.login_failed);
        if (e instanceof HttpException) {
            appPreferences.saveToken(null);
            try {
                AuthResponse error = ApiClient.retrofit.<AuthResponse>responseBodyConverter(AuthResponse.class,
                        new java.lang.annotation.Annotation[0]).convert(((HttpException) e).response().errorBody());
                if (error != null && error.getMessage() != null) message = error.getMessage();
            } catch (Exception ignored) {
                // keep the generic message
            }
        }
        AppUtils.showMessage(this, message);
    }

    /** Hands a social sign-in result back to this screen. */
    public static final class SignInCallback {
        public final LoginActivity activity;

        public SignInCallback(LoginActivity activity) {
            this.activity = activity;
        }
    }
}
