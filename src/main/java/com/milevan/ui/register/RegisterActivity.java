package com.milevan.ui.register;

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

import javax.inject.Inject;

import app.databinding.ActivitySignupBinding;
import app.paging2.FavoriteRepository;
import app.settings.AdSettings;
import app.settings.AppPreferences;
import app.util3.AppUtils;

/**
 * Sign-up screen. It validates the name, email and password fields and loads the auth background
 * image from settings.
 */
public class RegisterActivity extends AppCompatActivity implements Injectable {

    @Inject public ViewModelProvider.Factory viewModelFactory;
    public FavoriteRepository registerViewModel;
    public ActivitySignupBinding binding;
    public AwesomeValidation validation;

    @Inject
    public AdSettings adSettings;

    @Inject
    public AppPreferences preferences;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        lp.a_2.a(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.c(R.layout.activity_signup, this);

        AppUtils.setupStatusBar(this);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // Any text with at least one non-whitespace character passes. An empty or all-blank name
        // fails with err_name.
        validation.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        validation.addValidation(this, R.id.til_email, Patterns.EMAIL_ADDRESS, R.string.err_email);
        // One or more characters, each an ASCII letter, digit, listed punctuation or whitespace.
        // An empty value or any other character, such as an accented letter, fails with
        // err_password.
        validation.addValidation(this, R.id.til_password, "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+", R.string.err_password);

        // Setup Action Bar
        AppUtils.setupToolbar(this, binding.toolbar);
        // The background URL comes from stored settings, so the image reflects whatever the
        // settings last held.
        Glide.f(getApplicationContext())
                .i()
                .S(preferences.getSettings().getAuthBackgroundImage())
                .l()
                .g(hd.l_2.a)
                .U(od.i_2.c())
                .D()
                .O(binding.backgroundImage);
        binding.buttonSignup.setOnClickListener(new SwitchClickListener(this, 5));
        binding.buttonSignin.setOnClickListener(new com.paypal.checkout.paymentbutton.c_2(this, 2));


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Glide.b(this).a();
    }
}
