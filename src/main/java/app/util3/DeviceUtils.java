/*
 * Builds a device identifier from the Android ID and the Wi-Fi MAC address, and reports whether
 * the active network lacks Wi-Fi transport.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.UUID;

@SuppressLint("HardwareIds")
public final class DeviceUtils {

    public static String getDeviceId(Context context) {
        final String androidId;
        final String macAddress;
        WifiInfo info = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .getConnectionInfo();
        macAddress = info.getMacAddress();
        // Concatenating with "" turns a null ANDROID_ID into the text "null", so hashCode still
        // has a string to work on.
        androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The two 32-bit hashes become the UUID's high and low 64-bit halves, so the same inputs
        // always give the same ID string.
        return new UUID(androidId.hashCode(), macAddress.hashCode()).toString();
    }

    @SuppressLint("WrongConstant")
    public static boolean isNotOnWifi(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

            // Returns true when there is no active network, no capabilities, or no Wi-Fi
            // transport. A network that includes Wi-Fi counts as Wi-Fi.
            return !(
                    capabilities != null &&
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            );
        } else {
            return true;
        }
    }
}
