package app.ui.handlers;

import android.content.SharedPreferences;

import com.milevan.R;

import app.home.ui.HomeFragment2;
import mb.AuthManager;
import mb.StatusManager;
import prefs.AppPreferences;

/**
 * The featured slider at the top of the home: one slide per featured title. HomeDataObserver sets
 * the fields before notifyDataSetChanged; the slide's handlers read them as the presenter's.
 */
public final class FeaturedAdapter extends DetailsController {
    /** The fragment's preferences; the handlers read them as the presenter's {@code preferences}. */
    public SharedPreferences preferences;
    public AuthManager authManager;
    public SharedPreferences settingsRepository;
    public HomeFragment2 homeFragment;
    public StatusManager deviceManager;

    public FeaturedAdapter() {
        layout = R.layout.item_featured;
    }

    @Override
    protected void link() {
        super.link();
        if (super.preferences == null || super.preferences.preferences != preferences) {
            super.preferences = new AppPreferences(preferences);
        }
        codeSource = profileProvider = authManager;
        home = homeFragment;
        homeCallback = homeFragment;
    }
}
