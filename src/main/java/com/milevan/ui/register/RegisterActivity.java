/*
 * Sign-up screen: it validates the name, email and password fields and loads the configured auth
 * background. The sign-up button goes to a SwitchClickListener and the sign-in button to the login
 * screen. Dagger fills the injected fields before anything else in onCreate reads them.
 * authRepository is built from the injected ad settings, so it exists only once onCreate has run.
 */
package com.milevan.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.R;
import com.milevan.di.Injectable;
import com.milevan.ui.streaming.SwitchClickListener;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.bumptech.glide.Glide;
import com.milevan.ui.login.LoginActivity;

import javax.inject.Inject;

import api.ApiClient;
import app.databinding.ActivitySignupBinding;
import app.paging2.AuthRepository;
import app.paging2.FavoriteRepository;
import app.settings.AdSettings;
import prefs.AppPreferences;
import app.util3.AppUtils;

public class RegisterActivity extends AppCompatActivity implements Injectable {

    @Inject public ViewModelProvider.Factory viewModelFactory;
    public FavoriteRepository registerViewModel;
    public ActivitySignupBinding binding;
    public AwesomeValidation validation;
    public AuthRepository authRepository;

    @Inject
    public AdSettings adSettings;

    @Inject
    public AppPreferences preferences;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before preferences and adSettings are read
        // below; moving it later would leave those fields null when they are used.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);

        AppUtils.setupStatusBar(this);
        authRepository = new AuthRepository(ApiClient.serviceWithSettings(adSettings));

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // Passes when some line starts with optional spaces followed by a non-space character: "
        // Ann" passes, while a name made only of spaces fails.
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // Accepts one or more characters from letters, digits, the listed symbols and whitespace;
        // any other character, such as an accented letter, fails the check.
        validation.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);

        // Setup Action Bar
        AppUtils.setupToolbar(this, binding.toolbar);
        // EmptySignature keys the cached image by its URL alone, so a changed image behind the
        // same URL keeps showing the cached copy.
        Glide.with(getApplicationContext())
                .asDrawable()
                .load(preferences.getSettings().getAuthBackgroundImage())
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .signature(com.bumptech.glide.signature.EmptySignature.obtain())
                .dontAnimate()
                .into(binding.backgroundImage);
        binding.buttonSignup.setOnClickListener(new SwitchClickListener(this, 5));
        binding.buttonSignin.setOnClickListener(v -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears Glide's in-memory cache when the screen goes away; the disk cache is left as it
        // is.
        Glide.get(this).clearMemory();
    }
}
