/*
 * Runs one of eight handlers, chosen by the integer tag b, and casts the payloads c and d to the
 * types each branch expects, so a mismatch surfaces as ClassCastException inside run(). Tag 3 is
 * the only branch whose first payload is a Context, and every tag outside 0 through 6 reaches the
 * else branch.
 */
package com.amazon.device.ads

import android.content.Context
import android.view.View
import com.applovin.impl.j2_2
import com.applovin.impl.sdk.i_2
import com.applovin.impl.yp_2
import com.ironsource.dq_2
import com.ironsource.kq_2
import com.ironsource.zp_2
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback
import com.paypal.pyplcheckout.data.model.pojo.CryptoQuoteResponse
import youtube.PlayerBridge
import youtube.PlayerError

/**
 * Runnable que executa um de vários callbacks, escolhido pelo tipo.
 */
class d_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) :
    Runnable {
    override fun run() {
        when (b) {
            0 -> DTBAdMRAIDBannerController.h(c as DTBAdMRAIDBannerController,
                d as Map<*, *>)
            1 -> j2_2.j(c as j2_2, d as View)
            2 -> i_2.a(c as i_2, d as String)
            3 -> yp_2.c(c as Context, d as String)
            4 -> kq_2.c(c as dq_2, d as zp_2)
            5 -> com.ironsource.sdk.controller.v_2.i(c as com.ironsource.sdk.controller.v_2, d as String)
            6 -> CryptoCurrencyQuoteCallback.b(c as CryptoCurrencyQuoteCallback,
                d as CryptoQuoteResponse)
            else -> {
                val bridge = c as PlayerBridge
                val error = d as PlayerError
                // Every listener of the bridge's owner receives the owner instance and the same
                // error, in the order getListeners returns them.
                for (listener in bridge.owner.getListeners()) {
                    listener.onError(bridge.owner.getInstance(), error)
                }
            }
        }
    }
}
