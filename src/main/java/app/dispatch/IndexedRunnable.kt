/*
 * Wraps a target object and a numeric selector in a Runnable whose run() casts the target to the
 * type that selector expects and makes one call on it. A wrong target for its selector fails with
 * ClassCastException only when run() executes, not at construction.
 */
package app.dispatch

import app.player.PlayerBridge
import com.applovin.impl.rk_2
import com.applovin.impl.sg_2
import com.inmobi.media.m1_2
import com.inmobi.media.w2_2
import com.ironsource.fq_2
import com.ironsource.kq_2
import com.ironsource.qk_2
import com.unity3d.ironsourceads.banner.BannerAdLoader
import com.wortise.ads.interstitial.modules.c_2

/**
 * Runs one of several actions on [target], chosen by [type].
 */
class IndexedRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    // The float argument is not used.
    constructor(bridge: PlayerBridge, value: Float) : this(bridge, 6)

    /**
     * The secondary constructor always selects case 6, and type 7 or any unlisted value falls to
     * the final branch.
     */
    override fun run() {
        when (type) {
            0 -> m1_2.c(target as m1_2)
            1 -> w2_2.a(target as w2_2)
            2 -> rk_2.a(target as rk_2)
            3 -> sg_2.q(target as sg_2)
            4 -> kq_2.h(target as fq_2)
            5 -> c_2.a(target as c_2)
            6 -> {
                val host = target as PlayerBridge
                // Case 6 passes host.owner.instance to every listener in host.owner.listeners, in
                // iteration order.
                val it = host.owner.listeners.iterator()
                while (it.hasNext()) {
                    it.next().onPlayerChange(host.owner.instance)
                }
            }
            else -> BannerAdLoader.b(target as qk_2)
        }
    }
}
