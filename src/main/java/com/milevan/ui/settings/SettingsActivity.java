/*
 * Shows the app's player, subtitle, download, notification, cache and account settings. onCreate
 * injects dependencies, sets each switch from the stored preferences and then attaches its
 * settings2 listener. Choice rows open dialogs whose item listener is picked by a small index.
 * showCurrentValues refreshes the labels after a pick. When a token is present, a server check can
 * push the user into subscriptionEnded, whose LiveDataObserver2 reacts on the main thread. The
 * static helpers clear the cache directories, the search history and the profile keys, and need no
 * instance.
 */
package com.milevan.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.R;
import com.milevan.data.model.auth.UserAuthInfo;
import com.milevan.ui.devices.UserDevicesManagement;
import com.milevan.ui.profile.EditProfileActivity;
import com.milevan.ui.splash.ConfiigurationFirstLaunch;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import app.data.HistoryDao;
import app.databinding.ActivitySettingsBinding;
import app.home.ui.DialogClickListener;
import app.home.ui.SettingsClickListener;
import app.listeners.LiveDataObserver2;
import app.listeners.MultiActionClickListener3;
import app.paging2.AuthRepository;
import app.paging2.FavoriteRepository;
import app.paging2.SessionStore;
import app.settings2.AspectRatioDialogListener;
import app.settings2.AutoplayCheckListener;
import app.settings2.DialogChoiceListener;
import app.settings2.PushNotificationListener;
import app.settings2.SettingsSwitchListener;
import app.settings2.SoftwareExtensionsListener;
import app.settings2.SubtitleBackgroundDialogListener;
import app.settings2.WifiSettingsListener;
import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import prefs.AppPreferences;

/**
 * Player and app settings. Every value goes to the injected "Preferences" file, which the player
 * and the downloads read (wifi_check, autoplay_check, subs_size, subs_background, player_aspect_ratio).
 */
public class SettingsActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static final int requestCode = 0;
    public static final int defaultIndex = 0;
    public static final int screenId = 0;
    public static final boolean defaultFlag = false;

    @Inject public ApplicationInfo appInfo;
    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public FavoriteRepository settingsHelper;
    @Inject public SharedPreferences.Editor preferencesEditor;
    @Inject public SharedPreferences preferences;
    @Inject public SessionStore playerHelper;

    public ActivitySettingsBinding binding;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * authManager, tokenManager and settingsManager are all set in onCreate to one AppPreferences
     * built over the injected preferences, so a write through one is seen by the others.
     */
    public AppPreferences authManager;
    public AppPreferences tokenManager;
    public AppPreferences settingsManager;
    /**
     * favorites and historyCleaner both point at the injected FavoriteRepository; its api and
     * dependencies fields supply authRepository and historyRepository below.
     */
    public FavoriteRepository favorites;
    public FavoriteRepository historyCleaner;
    public AuthRepository authRepository;
    public HistoryDao historyRepository;
    /** Gets the user when the server says the subscription has ended (LiveDataObserver2 ends the screen). */
    public final MutableLiveData<UserAuthInfo> subscriptionEnded = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so every @Inject field is set before the layout and
        // listeners below read it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        prefs = preferences;
        editor = preferencesEditor;
        authManager = new AppPreferences(preferences);
        tokenManager = authManager;
        settingsManager = authManager;
        favorites = settingsHelper;
        historyCleaner = settingsHelper;
        authRepository = new AuthRepository(favorites.api);
        historyRepository = favorites.dependencies.historyRepository;

        binding.backButton.setOnClickListener(v -> finish());
        // Labels are filled before any listener is attached, so a dialog pick can refresh them
        // through showCurrentValues.
        showCurrentValues();
        // A missing key falls back to the default given here: autoplay and push notifications
        // start on, wifi and both extension switches start off.
        binding.autoplaySwitch.setChecked(prefs.getBoolean("autoplay_check", true));
        binding.autoplaySwitch.setOnCheckedChangeListener(new AutoplayCheckListener(this));
        binding.wifiSwitch.setChecked(prefs.getBoolean("wifi_check", false));
        binding.wifiSwitch.setOnCheckedChangeListener(new WifiSettingsListener(this));
        binding.extensionsSwitch.setChecked(prefs.getBoolean("enable_extentions", false));
        binding.extensionsSwitch.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
        binding.softwareSwitch.setChecked(prefs.getBoolean("enable_software_extentions", false));
        binding.softwareSwitch.setOnCheckedChangeListener(new SoftwareExtensionsListener(this));
        binding.notificationsSwitch.setChecked(prefs.getBoolean("switch_push_notification", true));
        binding.notificationsSwitch.setOnCheckedChangeListener(new PushNotificationListener(this));

        binding.playerRow.setOnClickListener(v -> choosePlayer());
        // The third argument picks the dialog's item listener in choose: 0 for aspect ratio, 1 for
        // subtitle size, any other value for subtitle background.
        binding.aspectRatioRow.setOnClickListener(v -> choose(R.string.aspect_ratio,
                list("default", "fit", "fill", "zoom", "fixed_width", "fixed_height"), 0));
        binding.subtitleSizeRow.setOnClickListener(v -> choose(R.string.fonts_size,
                list("10f", "12f", "14f", "16f", "20f", "24f", "30f"), 1));
        binding.subtitleBackgroundRow.setOnClickListener(v -> choose(R.string.subtitle_background,
                list("Transparent", "Black", "White", "Red", "Green", "Blue", "Yellow"), 2));
        // Coupon and clear-cache rows use the shared listeners with kinds 3 and 2; clearing
        // history asks first through confirm with type 2.
        binding.couponRow.setOnClickListener(new DialogClickListener(this, 3));
        binding.clearCacheRow.setOnClickListener(new SettingsClickListener(this, 2));
        binding.clearHistoryRow.setOnClickListener(v -> confirm(R.string.clear_history_confirm, 2));
        // Search history is cleared at once, with no confirmation, and a toast reports it.
        binding.clearSearchHistoryRow.setOnClickListener(v -> {
            clearSearchHistory(this);
            Toast.makeText(this, R.string.history_cleared, Toast.LENGTH_SHORT).show();
        });
        // Finishing after the start removes settings from the back stack, so leaving the
        // configuration screen does not return here.
        binding.configurationRow.setOnClickListener(v -> {
            startActivity(new Intent(this, ConfiigurationFirstLaunch.class));
            finish();
        });
        // Signed in means the stored token has a non-null access token; otherwise the profile and
        // devices rows are hidden and no subscription check runs.
        boolean loggedIn = tokenManager.getToken().getAccessToken() != null;
        binding.accountRows.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        binding.editProfileRow.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        binding.devicesRow.setOnClickListener(v -> startActivity(new Intent(this, UserDevicesManagement.class)));

        // The observer is tied to this activity's lifecycle, so a value set by checkSubscription
        // reaches it only while the screen is started.
        subscriptionEnded.observe(this, new LiveDataObserver2(this, 5));
        if (loggedIn) checkSubscription();
    }

    private void showCurrentValues() {
        // The stored index goes straight into player_choices, so it must stay within the array;
        // with no key it is 0, the first choice.
        binding.currentPlayer.setText(getResources().getStringArray(R.array.player_choices)[prefs.getInt("default_player", 0)]);
        binding.currentAspectRatio.setText(String.format(getString(R.string.current_aspect_ratio),
                prefs.getString("player_aspect_ratio", "default")));
        binding.currentSubtitleSize.setText(String.format(getString(R.string.current_subtitle),
                prefs.getString("subs_size", "16f")));
        binding.currentSubtitleBackground.setText(String.format(getString(R.string.current_color),
                prefs.getString("subs_background", "Transparent")));
    }

    /**
     * Copies into an ArrayList because Arrays.asList is fixed-size and the listeners receive an
     * ArrayList.
     */
    private static ArrayList<String> list(String... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    private void choose(int title, ArrayList<String> choices, int which) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        builder.setTitle(title);
        builder.setCancelable(true);
        String[] items = choices.toArray(new String[0]);
        // Example: the subtitle size row passes 1, so DialogChoiceListener gets the seven sizes
        // and tapping "20f" passes position 4 to it.
        if (which == 0) builder.setItems(items, new AspectRatioDialogListener(this, choices));
        else if (which == 1) builder.setItems(items, new DialogChoiceListener(this, choices, 1));
        else builder.setItems(items, new SubtitleBackgroundDialogListener(this, choices));
        builder.show();
    }

    private void choosePlayer() {
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.default_player)
                .setItems(R.array.player_choices, (dialog, which) -> {
                    // The tapped position is stored as default_player, the same index
                    // showCurrentValues reads back to refresh the label before the dialog closes.
                    editor.putInt("default_player", which).apply();
                    showCurrentValues();
                    dialog.dismiss();
                }).show();
    }

    /** The clear_cache confirmation dialog; its OK button runs MultiActionClickListener3 of the given type. */
    private void confirm(int message, int type) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.clear_cache);
        dialog.setCancelable(true);
        ((android.widget.TextView) dialog.findViewById(R.id.tv_content)).setText(message);
        // The confirm button hands the type and the dialog to MultiActionClickListener3; the close
        // button only dismisses.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new MultiActionClickListener3(type, this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Asks the server whether the subscription has ended; the check itself stays with the server. */
    private void checkSubscription() {
        // The request runs on the io scheduler and the result returns to the main thread, where
        // LiveData.setValue must be called.
        favorites.api.isExpired()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    // Only status 1 publishes the stored user; other statuses and any error leave
                    // the screen as it is.
                    if (status.getStatus() == 1) subscriptionEnded.setValue(authManager.getUser());
                }, e -> { });
    }

    /** Result of a coupon: the returned account replaces the stored one. */
    public static void saveAuthInfo(SettingsActivity activity, UserAuthInfo user, boolean notify) {
        // The server's user replaces the stored one before the optional toast.
        activity.authManager.saveUser(user);
        if (notify) {
            Toast.makeText(activity, R.string.coupon_applied, Toast.LENGTH_SHORT).show();
        }
    }

    public static void clearAppCache(Context context) {
        // Only the contents go, not the directories; getExternalCacheDir may be null when external
        // storage is unavailable, which deleteContents accepts.
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /** After the stores are emptied (reset): also the cache and the search history. */
    public static void clearLocalData(Context context) {
        clearAppCache(context);
        clearSearchHistory(context);
    }

    /** On log out: what belongs to the signed-out user on this device. */
    public static void clearUserData(Activity activity) {
        clearSearchHistory(activity);
        // Only these four profile keys are removed from the Preferences file; player and other
        // settings stay.
        activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
                .remove("profile_id").remove("profile_name").remove("profile_avatar").remove("main_account").apply();
    }

    static void clearSearchHistory(Context context) {
        // Removes only the history key, so any other recent-search entries remain.
        context.getSharedPreferences("PREF_RECENT_SEARCH", Context.MODE_PRIVATE).edit().remove("_SEARCH_HISTORY_KEY").apply();
    }

    /**
     * Walks depth first, emptying each subdirectory before deleting it, because File.delete fails
     * on a non-empty directory; listFiles returns null for a non-directory or on an I/O error,
     * which ends the walk there.
     */
    private static void deleteContents(File dir) {
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }
}
