package tasks;

import android.content.Intent;

import com.milevan.ui.base.BaseActivity;
import com.milevan.ui.login.LoginActivity;
import com.milevan.ui.splash.ConfiigurationFirstLaunch;
import com.milevan.ui.splash.SplashActivity;

import app.settings.RemoteConfig;

/**
 * The splash's last step (built as kind 6, the only kind), once every gate has passed: the
 * first-launch language screen until a language has been chosen, then the main screen for a
 * signed-in user or a guest the settings let in, else the login screen.
 */
public final class ProceedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ProceedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = (SplashActivity) owner;
        splashActivity.runOnUiThread(() -> {
            Class<?> next;
            RemoteConfig settings = splashActivity.appSettings.getSettings();
            if (!splashActivity.preferences.contains("selectedLanguage")) {
                next = ConfiigurationFirstLaunch.class;
            } else if (splashActivity.appSettings.getUser().getAccessToken() != null
                    || (settings.getAllowGuests() == 1 && settings.getForceLogin() != 1)) {
                next = BaseActivity.class;
            } else {
                next = LoginActivity.class;
            }
            splashActivity.startActivity(new Intent(splashActivity, next));
            splashActivity.finish();
        });
    }
}
