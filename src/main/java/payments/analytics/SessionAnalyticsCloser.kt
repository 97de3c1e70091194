/*
 * On close, reads the analytics session saved under a fixed key. An Owner session sets a_2.b to
 * false, while an Observer session or no session at all leaves everything unchanged.
 */
package payments.analytics

import androidx.lifecycle.SavedStateHandle

import com.stripe.android.analytics.Session
import com.stripe.android.analytics.a_2

import java.io.Closeable

class SessionAnalyticsCloser(val savedStateHandle: SavedStateHandle): Closeable {

    override fun close() {
        val sessionId = savedStateHandle.get<Session>("STRIPE_ANALYTICS_LOCAL_SESSION")

        if (sessionId != null) {
            when (sessionId) {
                is Session.Owner -> a_2.b = false
                is Session.Observer -> {
                    // If SessionCloser is destroyed from an Observer, it should be ignored
                }
            }
        }
    }
}
