/*
 * Runs one action chosen by kind when executed, passing payload to it after a cast to the type
 * that action needs. Kinds 0 to 8 each map to one call. Any other kind, including a negative one,
 * treats payload as a PlaybackController and sets its state to 2. A payload of the wrong type for
 * its kind throws ClassCastException at run time, not at construction.
 */
package app.dispatch

import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.google.android.material.textfield.TextInputLayout
import com.inmobi.media.u7_2
import com.ironsource.ak_2
import com.ironsource.q5_2
import com.paypal.pyplcheckout.ui.feature.home.customviews.alertview.PayPalAlertToastView

import playback.PlaybackController

import player.PlayerEventRelay

class RunnableDispatcher2(@JvmField val payload: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> u7_2.e(payload as u7_2)
            1 -> com.applovin.impl.sdk.d_2.a(payload as com.applovin.impl.sdk.d_2)
            2 -> AppEventQueue.c(payload as FlushReason)
            3 -> TextInputLayout.a(payload as TextInputLayout)
            4 -> ak_2.n(payload as ak_2)
            5 -> q5_2.M(payload as q5_2)
            6 -> PayPalAlertToastView.c(payload as PayPalAlertToastView)
            7 -> io.bidmachine.ads.networks.gam.l_2.b(payload as io.bidmachine.ads.networks.gam.l_2)
            8 -> (payload as PlayerEventRelay).host.onReady()
            else -> (payload as PlaybackController).setState(2)
        }
    }
}
