/*
 * Receives Google Play services connection failures for a GoogleApiClient and forwards each
 * ConnectionResult unchanged to the static q6_2.a, holding no state.
 */
package app.dispatch;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.q6_2;

public final class ConnectionFailureHandler implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        q6_2.a(connectionResult);
    }
}
