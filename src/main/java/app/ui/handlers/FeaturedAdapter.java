package app.ui.handlers;

import android.content.SharedPreferences;

import com.milevan.R;

import app.home.ui.HomeFragment2;
import app.paging2.AppComponent;
import mb.AuthManager;
import mb.SettingsManager;
import mb.StatusManager;
import mb.TokenManager;

/** The featured slider at the top of the home: one wide slide per featured title. */
public final class FeaturedAdapter extends HomeRowAdapter {
    public SharedPreferences preferences;
    public AppComponent mediaRepository;
    public AuthManager authManager;
    public SettingsManager settingsManager;
    public TokenManager tokenManager;
    public AppComponent animeRepository;
    public SharedPreferences settingsRepository;
    public HomeFragment2 homeFragment;
    public StatusManager deviceManager;

    public FeaturedAdapter() {
        super(R.layout.item_home_featured);
    }
}
