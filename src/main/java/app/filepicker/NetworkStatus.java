/*
 * Reads the current network state from the platform ConnectivityManager, either as the legacy
 * NetworkInfo or as the NetworkCapabilities of the active network. The manager is fetched again
 * from the stored context on every call.
 */
package app.filepicker;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;

public final class NetworkStatus {

    public final Context context;

    public NetworkStatus(@NonNull Context context) {
        this.context = context;
    }


    /**
     * Returns null when no network is active.
     */
    public NetworkInfo getActiveNetworkInfo2() {
        ConnectivityManager connectivityManager;
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }


    /**
     * getActiveNetwork exists only from API 23, so callers must check the SDK level first. Returns
     * null when there is no active network.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public NetworkCapabilities getNetworkCapabilities() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return null;
        }
        return connectivityManager.getNetworkCapabilities(network);
    }
}
