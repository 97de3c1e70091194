package app.auth3

import android.content.Context

import com.paypal.android.platform.authsdk.authcommon.model.BasePreferences

/**
 * Preferences holding the PayPal refresh token.
 *
 * @param context the context used to open the preferences
 */
class RefreshTokenPreferences(val context: Context) :
    BasePreferences(
        context,
        "com.paypal.android.authcore.refreshToken",
    )
