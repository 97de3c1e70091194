/*
 * Copies login results from a received broadcast into the controller's store: always the access
 * token, and the authentication state only when that extra holds the right type.
 */
package app.auth2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.paypal.android.platform.authsdk.authinterface.AuthenticationState

class AuthReceiver(val auth: AuthController) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let { safeIntent ->
            val store = auth.store
            // An intent without this extra sets the stored token to null.
            store.accessToken = safeIntent.getStringExtra("accessToken")
            val state = safeIntent.getSerializableExtra("authenticationState")
            if (state is AuthenticationState) {
                store.authState = state
            }
            // The expiry time is read but not kept.
            safeIntent.getLongExtra("tokenExpireTime", -1L)
        }
    }
}
