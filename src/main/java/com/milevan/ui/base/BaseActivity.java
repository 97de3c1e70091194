/*
 * Runs the main screen, and onCreate keeps a fixed order: injection before super.onCreate, then
 * the layout, MainViewModel built with the API key from settings, the navigation listener, the
 * observer on the first latest list, the connectivity receiver and the update check. Tab changes
 * reach showTab from the navigation listener, and from selectTab through that listener. onDestroy
 * closes the update and no-connection dialogs and unregisters the receiver, while
 * UpdateDownloadListener drives the update dialog's progress views during a download.
 */
package com.milevan.ui.base;

import android.app.Dialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.milevan.R;
import com.milevan.ui.receiver.NetworkChangeReceiver;
import com.milevan.ui.search.DiscoverFragment;
import com.milevan.ui.streaming.StreamingFragment;

import java.io.File;

import app.databinding.ContentCardBinding;
import app.databinding.MainActivityBinding2;
import app.genres.BrowseFragment;
import app.home.ui.HomeFragment2;
import app.network.ConnectionHost;
import app.settings.AdSettings;
import app.settings2.SettingsFragment;
import app.util3.AppUtils;
import downloader.DownloadListener;
import managers.HistoryCleaner;
import prefs.AppPreferences;

/** The main screen: a bottom navigation over the home, discover, browse, live TV and settings tabs. */
public class BaseActivity extends AppCompatActivity implements ConnectionHost {

    public static int requestCode;
    public static int baseFlag;
    public static int state;

    public MainActivityBinding2 binding;
    public MainViewModel viewModel;
    public MainViewModel connectivityViewModel;
    public Dialog noConnectionDialog;
    private Dialog updateDialog;
    public NetworkChangeReceiver networkChangeReceiver;

    public Object networkHelper;
    public Object connectivityHelper;
    public ApplicationInfo appInfo;
    public PackageInfo packageInfo;
    public Boolean isDebug;
    public AdSettings adSettings;
    public HistoryCleaner historyCleaner;
    public AppPreferences appPreferences;
    public AppPreferences settingsStore;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so fragments restored by the superclass already
        // find the injected fields; appPreferences must be set by then, since it is dereferenced a
        // few steps later.
        dagger.android.AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (settingsStore == null) {
            settingsStore = appPreferences;
        }
        if (preferences == null) {
            preferences = sharedPreferences;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The provider is scoped to this activity, so the factory and its API key are used only on
        // the first creation; after a rotation the existing model is returned and the key passed
        // here is ignored.
        viewModel = new ViewModelProvider(this, new MainViewModel.Factory(
                appPreferences.getSettings().getApiKey())).get(MainViewModel.class);
        connectivityViewModel = viewModel;

        // Returning true lets the tapped item show as selected; returning false would leave the
        // old item highlighted while the new fragment shows.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        // Only on a fresh start: after recreation the fragment manager has already restored the
        // last tab, and replacing it here would throw that state away.
        if (savedInstanceState == null) {
            showTab(R.id.navigation_home);
        }

        // The random-title button gets its list once the three latest lists have loaded.
        viewModel.firstItems.observe(this, new StateObserver(this, 0));
        binding.imageView.setVisibility(View.VISIBLE);

        networkChangeReceiver = new NetworkChangeReceiver();
        // The receiver gets a back reference to this activity, which onDestroy clears after
        // unregistering so the finished activity is not kept reachable.
        networkChangeReceiver.activity = this;
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        checkForUpdate();
    }

    /**
     * Replaces the fragment in the container with the tab of the given menu item, as the primary
     * navigation fragment (the one My list hides while it is shown).
     */
    public void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_discover) {
            fragment = new DiscoverFragment();
        } else if (itemId == R.id.navigation_browse) {
            fragment = new BrowseFragment();
        } else if (itemId == R.id.navigation_live) {
            fragment = new StreamingFragment();
        } else if (itemId == R.id.navigation_settings) {
            fragment = new SettingsFragment();
        } else {
            fragment = new HomeFragment2();
        }
        // Each call builds a new fragment, so a tab's scroll or loaded state does not survive
        // switching away and back; replace removes whatever was in the container first.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment)
                .setPrimaryNavigationFragment(fragment).commit();
    }

    /** Selects a tab as the user would, so the bottom navigation shows it checked. */
    public void selectTab(int itemId) {
        // setSelectedItemId goes through the item listener set in onCreate, which calls showTab,
        // so the fragment changes along with the highlight.
        binding.bottomNavigation.setSelectedItemId(itemId);
    }

    /** Shows the update dialog when the server names a newer version than this build. */
    void checkForUpdate() {
        String latest = appPreferences.getSettings().getLatestVersion();
        // The injected packageInfo is preferred; when it is absent the version is looked up, and a
        // failed lookup skips the check silently.
        String current = packageInfo != null ? packageInfo.versionName : null;
        if (current == null) {
            try {
                current = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (Exception e) {
                return;
            }
        }
        // The dialog appears only when latest is strictly newer: with latest "2.0.1" and current
        // "2.0", compareVersions returns 1 and the dialog is built, while "2.0" against "2.0.0"
        // returns 0 and nothing is shown.
        if (latest == null || current == null || compareVersions(latest, current) <= 0) {
            return;
        }
        ContentCardBinding updateBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_update_alert, null, false);
        // Kept in a field so onDestroy can dismiss it; a dialog still showing when the activity
        // ends would leak its window.
        Dialog dialog = updateDialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(updateBinding.getRoot());
        // A forceUpdate of 1 stops back presses and outside taps from closing the dialog, and also
        // hides coverImage, whose click dismisses it.
        dialog.setCancelable(appPreferences.getSettings().getForceUpdate() != 1);
        updateBinding.footerLayout.setVisibility(View.GONE);
        updateBinding.actionsContainer.setVisibility(View.GONE);
        updateBinding.timeText.setText(appPreferences.getSettings().getUpdateTitle());
        updateBinding.titleText.setText(appPreferences.getSettings().getReleaseNotes());
        updateBinding.ratingContainer.setOnClickListener(new UpdateClickListener(this, updateBinding));
        if (appPreferences.getSettings().getForceUpdate() == 1) {
            updateBinding.coverImage.setVisibility(View.GONE);
        }
        updateBinding.coverImage.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The width is set after show(), copying the window's current attributes first so only the
        // width changes and the dialog spans the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
    }

    /** Compares dotted version names number by number ("1.10" is newer than "1.9"). */
    static int compareVersions(String a, String b) {
        // Each part is compared as a number and a missing trailing part counts as 0, so "3" equals
        // "3.0.0".
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseOrZero(x[i]) : 0;
            int q = i < y.length ? parseOrZero(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parseOrZero(String s) {
        try {
            // Non-digits are stripped before parsing, so "4-beta" gives 4 and "1b2" gives 12; a
            // part with no digits, or too many for an int, throws and counts as 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed and the receiver unregistered before super.onDestroy; the null
        // checks cover fields that were never set.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        if (noConnectionDialog != null) {
            noConnectionDialog.dismiss();
        }
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver.activity = null;
        }
        super.onDestroy();
    }

    /** Follows the in-app download of the update apk and offers to install it when done. */
    public static final class UpdateDownloadListener implements DownloadListener {
        public final BaseActivity activity;
        public final ContentCardBinding binding;

        public UpdateDownloadListener(BaseActivity activity, ContentCardBinding binding) {
            this.activity = activity;
            this.binding = binding;
        }

        /** Swaps the "Update now" button for the progress area, as the splash's download does. */
        public void onStart() {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.badgeLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.actionsContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onProgress(int percent) {
            binding.loadingBar.setVisibility(View.VISIBLE);
            // percent is shown both on the bar and as text, so 42 reads as "42%".
            binding.loadingBar.setProgress(percent);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(percent + "%");
        }

        @Override
        public void onComplete(@NonNull File file) {
            binding.loadingBar.setVisibility(View.GONE);
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared by the app, or getUriForFile throws; the read grant lets the installer open
            // the content URI.
            android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".provider", file);
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }

        @Override
        public void onError(@NonNull Exception e) {
            AppUtils.showToast(activity, activity.getString(R.string.error_occurred));
            // badgeLayout, hidden by onStart, is shown again after the toast; the progress area
            // stays visible.
            binding.badgeLayout.setVisibility(View.VISIBLE);
        }
    }
}
