/*
 * Runs one action chosen by kind, casting payload to the type that action expects. Kinds 0 to 5
 * are listed, and any other kind casts payload to a_2 and calls a_2$f.a.
 */
package app.dispatch

import com.inmobi.ads.controllers.`a_2$f`
import com.inmobi.media.cb_2
import com.inmobi.media.u7_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.q5_2
import com.unity3d.services.banners.BannerView

import player.PlayerEventRelay
import player.PlayerListener

class RunnableTask(
    @JvmField val payload: Any,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * value is not stored; this constructor only fixes kind to 5.
     */
    constructor(
        relay: PlayerEventRelay,
        value: Float,
    ) : this(payload = relay, kind = 5)

    override fun run() {
        when (kind) {
            0 -> cb_2.a(payload as cb_2)
            1 -> u7_2.a(payload as u7_2)
            2 -> q5_2.L(payload as q5_2)
            3 -> BannerView.a(payload as BannerView)
            4 -> LevelPlayNativeAd.c(payload as LevelPlayNativeAd)
            5 -> {
                val relay = payload as PlayerEventRelay
                // Every listener of the relay's host receives the same host.instance, in list
                // order.
                for (listener: PlayerListener in relay.host.listeners) {
                    listener.onEvent(relay.host.instance)
                }
            }
            else -> `a_2$f`.a(payload as com.inmobi.ads.controllers.a_2)
        }
    }
}
