/*
 * Runs one of eight actions on the single payload c, chosen by tag b; the constructor takes c
 * before b. Tag 6 calls onTriggered on each listener of a ListenerGroup in list order, and any tag
 * outside 0 through 6 calls k(false) on c.
 */
package com.amazon.device.ads

import androidx.media3.ui.b_2
import com.applovin.impl.u9_2
import com.applovin.impl.x9_2
import com.appodeal.ads.adapters.iab.unified.f_2
import com.facebook.bolts.CancellationTokenSource
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import observers.ListenerGroup

/**
 * Runnable que executa um de vários callbacks, escolhido pelo tipo.
 */
class z_2(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            0 -> DtbOmSdkSessionManager.e(c as DtbOmSdkSessionManager)
            1 -> u9_2.J(c as u9_2)
            2 -> x9_2.G(c as x9_2)
            3 -> com.appodeal.ads.adapters.iab.unified.g_2.a(c as f_2)
            4 -> CancellationTokenSource.a(c as CancellationTokenSource)
            5 -> CheckoutAnimationSequence.b(c as CheckoutAnimationSequence)
            6 -> {
                val group = c as ListenerGroup
                // The listeners field must really be an ArrayList, or this cast throws
                // ClassCastException.
                for (listener in group.listeners as ArrayList<ListenerGroup.Listener>) {
                    listener.onTriggered()
                }
            }
            else -> (c as b_2).k(false)
        }
    }
}
