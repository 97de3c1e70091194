/*
 * Confirmation screen shown after registration, with the auth background image and a continue
 * button that restarts the app from the splash screen. Injection happens before super.onCreate
 * because preferences is read for the background.
 */
package com.milevan.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.milevan.R;
import com.bumptech.glide.Glide;
import com.milevan.ui.splash.SplashActivity;

import javax.inject.Inject;

import app.databinding.RegistrationSucessBinding;
import prefs.AppPreferences;

import app.util3.AppUtils;

public class RegistrationSucess extends AppCompatActivity {

    public RegistrationSucessBinding binding;

    @Inject
    public AppPreferences preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.registration_sucess);

        AppUtils.configureActionBar(this, true, 0);
        AppUtils.enableEdgeToEdge(this);

        AppUtils.setupToolbar(this, binding.toolbar);


        binding.buttonContinue.setOnClickListener(v -> {
            startActivity(new Intent(this, SplashActivity.class));
            // finishAffinity closes this activity and those below it in the task, so Back cannot
            // return to the sign-up flow.
            finishAffinity();
        });

        // Uses the same background loading as the sign-up screen: cached on disk and keyed by URL
        // only.
        Glide.with(getApplicationContext())
                .asDrawable()
                .load(preferences.getSettings().getAuthBackgroundImage())
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .signature(com.bumptech.glide.signature.EmptySignature.obtain())
                .dontAnimate()
                .into(binding.backgroundImage);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle navigation icon press
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // Home finishes the screen and any other item only shows its title as a toast; both paths
        // still return the superclass result.
        return super.onOptionsItemSelected(item);
    }

}
