package com.milevan.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.milevan.R;
import com.bumptech.glide.Glide;

import javax.inject.Inject;

import app.databinding.RegistrationSucessBinding;
import app.settings.AppPreferences;

import app.util3.AppUtils;

/**
 * Screen with a continue button and the same settings-driven auth background as the sign-up
 * screen.
 */
public class RegistrationSucess extends AppCompatActivity {

    public RegistrationSucessBinding binding;

    @Inject
    public AppPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        lp.a_2.a(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.c(R.layout.registration_sucess, this);

        AppUtils.configureActionBar(this, true, 0);
        AppUtils.enableEdgeToEdge(this);

        AppUtils.setupToolbar(this, binding.toolbar);


        binding.buttonContinue.setOnClickListener(new com.facebook.login.widget.g_2(this, 1));

        Glide.f(getApplicationContext())
                .i()
                .S(preferences.getSettings().getAuthBackgroundImage())
                .l()
                .g(hd.l_2.a)
                .U(od.i_2.c())
                .D()
                .O(binding.backgroundImage);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle navigation icon press
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // Both branches still return the base class result, so the superclass also handles the
        // item.
        return super.onOptionsItemSelected(item);
    }

}
