/*
 * Static helpers for the settings tab's click listeners. Most read the remote settings through the
 * fragment's downloadCleaner, then start an intent or show a dialog. External links go through
 * browse, which rejects empty addresses. All intents go through open, which turns a missing
 * handler app into the link_unavailable toast instead of an ActivityNotFoundException.
 */
package app.settings2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.milevan.R;
import com.milevan.ui.profile.EditProfileActivity;

import app.settings.RemoteConfig;

/** What the settings tab's merged click listeners (library-named classes) do for SettingsFragment. */
public final class SettingsActions {

    private SettingsActions() {
    }

    /**
     * Read again on every action, so callers see the values downloadCleaner holds at click time.
     * Callers dereference the result directly.
     */
    static RemoteConfig settings(SettingsFragment fragment) {
        return fragment.downloadCleaner.getSettings();
    }

    public static void share(SettingsFragment fragment) {
        RemoteConfig settings = settings(fragment);
        // The share text fills share_app_text with the remote app name and a store listing address
        // built from this package's name. The chooser lets the user pick the target app.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.share_app_text, settings.getAppName(),
                        "https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName()));
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share)));
    }

    public static void suggest(SettingsFragment fragment) {
        // A bare mailto: URI with no recipient, so only email apps can handle it. open covers
        // devices that have none.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.suggestions));
        open(fragment, intent);
    }

    public static void about(SettingsFragment fragment) {
        RemoteConfig settings = settings(fragment);
        new AlertDialog.Builder(fragment.requireActivity(), R.style.MyAlertDialogTheme)
                .setTitle(settings.getAppName())
                .setMessage(fragment.getString(R.string.version) + " " + versionName(fragment.requireContext()))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** This build's version name, or "" when the package manager does not know it. */
    public static String versionName(android.content.Context context) {
        try {
            // Flag 0 asks for no extra package details, since only versionName is needed.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Privacy policy and terms share the page the server names. */
    public static void privacy(SettingsFragment fragment) {
        browse(fragment, settings(fragment).getPrivacyPolicy());
    }

    public static void contact(SettingsFragment fragment) {
        browse(fragment, settings(fragment).getTelegramUrl());
    }

    public static void editProfile(SettingsFragment fragment) {
        fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
    }

    /** Push toggle: the "all" topic, as SettingsActivity's PushNotificationListener. */
    public static void push(SettingsFragment fragment, boolean on) {
        // The switch is saved before the topic request. The stored value follows the user's choice
        // whatever the asynchronous Firebase task does, because its result is not observed.
        fragment.editor.putBoolean("switch_push_notification", on).apply();
        if (on) {
            FirebaseMessaging.getInstance().subscribeToTopic("all");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
        }
    }

    static void browse(Fragment fragment, String url) {
        // A null or empty address from the server shows link_unavailable instead of launching a
        // view intent with nothing to open.
        if (url == null || url.isEmpty()) {
            Toast.makeText(fragment.requireContext(), R.string.link_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        open(fragment, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    static void open(Fragment fragment, Intent intent) {
        try {
            fragment.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(fragment.requireContext(), R.string.link_unavailable, Toast.LENGTH_SHORT).show();
        }
    }
}
