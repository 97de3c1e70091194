/*
 * Static helpers over Android system services and app settings. They choose the translucent theme
 * style from the stored theme preference, read battery figures, fetch clipboard data, decide
 * whether the active network meets the download policy and test URI schemes. Each method reads its
 * state fresh from the given Context or system resources and keeps none between calls.
 */
package app.util2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispatch.MiscHelpers;

import com.milevan.R;

import app.config.SettingsProvider;

import java.util.regex.Pattern;

import app.filepicker.NetworkStatus;

import app.settings.NetworkPolicy;
import app.settings.NetworkSettings;

public final class DeviceUtils {
    public static final Pattern URL_SCHEME_PATTERN = Pattern.compile("(?i)((?:http|https|file|chrome)://|(?:inline|data|about|javascript):)(.*)");

    public static int getThemeStyle(@NonNull Context context) {
        NetworkSettings settings = SettingsProvider.get(context);
        Context settingsContext = settings.context;
        String key = settingsContext.getString(R.string.pref_key_theme);
        String defaultsName = NetworkSettings.Defaults.NAME;
        String extraKey = settingsContext.getString(R.string.pref_theme_light_value);
        int defaultTheme = Integer.parseInt(extraKey);
        // The theme is stored as an int. A missing preference falls back to the light value string
        // parsed as an int, and parseInt throws NumberFormatException if that resource is not
        // numeric.
        int theme = settings.prefs.getInt(key, defaultTheme);

        // Values that match none of light, dark or black also map to the light translucent style.
        if (theme == Integer.parseInt(context.getString(R.string.pref_theme_light_value))) {
            return R.style.AppTheme_Translucent;
        } else if (theme == Integer.parseInt(context.getString(R.string.pref_theme_dark_value))) {
            return R.style.AppTheme_Translucent_Dark;
        } else if (theme == Integer.parseInt(context.getString(R.string.pref_theme_black_value))) {
            return R.style.AppTheme_Translucent_Black;
        } else {
            return R.style.AppTheme_Translucent;
        }
    }

    /**
     * Returns the current device's battery level.
     */
    public static float getBatteryLevel(@NonNull Context context) {
        Intent intent = MiscHelpers.registerReceiver(Intent.ACTION_BATTERY_CHANGED, context, null);
        // Each extra defaults to -1 when the sticky battery intent lacks it, and the check below
        // turns that into a fixed 50 percent.
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        if (level == -1 || scale == -1) {
            return 50.0f;
        }
        // The division is done in float, so level 45 with scale 100 gives 45.0 and level 1 with
        // scale 3 gives about 33.3, where integer division would give 0.
        return 100.0f * (level / (float) scale);
    }

    /**
     * Returns the current device's low battery warning level.
     */
    public static int getLowBatteryWarningLevel() {
        // getIdentifier returns 0 when the platform has no such resource, and getInteger then
        // throws Resources.NotFoundException.
        int id = Resources.getSystem().getIdentifier("config_lowBatteryWarningLevel", "integer", "android");
        return Resources.getSystem().getInteger(id);
    }

    /**
     * Returns the current clipboard data, or {@code null} if it has no items.
     */
    @Nullable
    public static ClipData getClipData(@NonNull Context context) {
        ClipboardManager clipboard;
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!clipboard.hasPrimaryClip()) return null;

        ClipData cd = clipboard.getPrimaryClip();
        // A clip that exists but holds zero items is also reported as null.
        if (cd == null || cd.getItemCount() == 0) return null;

        return cd;
    }

    /**
     * Returns true if the active network is connected and satisfies the given
     * metered and roaming settings.
     */
    public static boolean isDownloadAllowed(@NonNull NetworkPolicy policy, @NonNull NetworkStatus networkinfo) {

        NetworkInfo info = networkinfo.getActiveNetworkInfo2();

        // A missing or disconnected active network yields false before any policy check.
        if ((info != null) && (info.isConnected())) {

            // allow_roaming is true when roaming is restricted, and allow_wifi is true when
            // downloads are wifi-only.
            boolean allow_roaming = ((NetworkSettings) policy).isRoamingRestricted();
            boolean allow_wifi = ((NetworkSettings) policy).isWifiOnly();

            boolean wifi_networks, allow_network_by_type;

            NetworkCapabilities netCaps = networkinfo.getNetworkCapabilities();

            // The network counts as unmetered if its capabilities include NOT_METERED, or else if
            // ConnectivityManager reports the active network as not metered.
            boolean active_network_not_metered = (netCaps != null &&
                    netCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) ||
                    !((ConnectivityManager) networkinfo.context.getSystemService(
                            Context.CONNECTIVITY_SERVICE)).isActiveNetworkMetered();

            // With wifi-only set, a metered network fails here; with it unset, any network passes
            // this half of the test.
            wifi_networks = active_network_not_metered || !allow_wifi;

            // From Android P the roaming test uses the NOT_ROAMING capability, so missing
            // capabilities fail when roaming is restricted. Earlier versions fetch NetworkInfo
            // again and ask isRoaming.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                allow_network_by_type = !allow_roaming || (netCaps != null &&
                        netCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
            } else {
                NetworkInfo currentInfo = networkinfo.getActiveNetworkInfo2();
                allow_network_by_type = currentInfo != null && (!allow_roaming || !currentInfo.isRoaming());
            }

            // Example: with wifi-only on and roaming restricted, an unmetered, non-roaming network
            // on P gives true && true, so true. The same settings on a metered roaming network
            // give false.
            return wifi_networks && allow_network_by_type;
        }

        return false;
    }

    /**
     * Returns {@code true} if a given {@code URI} is a file type URI.
     *
     * @param uri The uri to test.
     * @return {@code true} if Uri is a file-based Uri; {@code false} otherwise.
     * @throws IllegalArgumentException if the scheme of uri is {@code null}.
     */
    public static boolean isFileUri(@NonNull Uri uri) {
        String scheme = uri.getScheme();

        if (scheme == null)
            throw new IllegalArgumentException("Scheme of " + uri.getPath() + " is null");

        // The comparison is case-sensitive, so a scheme of "FILE" returns false.
        return scheme.equals("file");
    }

}
