/*
 * Runs one of seven handlers, chosen by the integer tag b, and casts the untyped payloads c and d
 * to whatever that branch needs. A payload of the wrong type for its tag therefore fails with
 * ClassCastException only when run() executes. Tags 5 and 6 hold their own logic: tag 5 writes or
 * deletes a cached release file, and tag 6 passes a playback-quality change to every listener of a
 * player bridge.
 */
package com.amazon.aps.shared.util

import com.applovin.impl.a7_2
import com.applovin.impl.v9_2
import com.inmobi.media.g8_2
import com.ironsource.ak_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.unity3d.mediation.LevelPlayAdInfo
import io.sentry.cache.g_2
import youtube.PlaybackQuality
import youtube.PlayerBridge

/**
 * Runnable que executa um de vários callbacks, escolhido pelo tipo.
 */
class c_2(@JvmField val b: Int, @JvmField val c: Any?, @JvmField val d: Any?) :
    Runnable {
    override fun run() {
        // Any tag other than 0 through 6 reaches the else branch.
        when (b) {
            0 -> ApsAsyncUtil.b(c as ApsAsyncUtil.ApsReturnRunnable,
                d as ApsAsyncUtil.ApsExecutionListener)
            1 -> a7_2.a_2.e(c as a7_2.a_2, d as a7_2)
            2 -> v9_2.J(c as v9_2, d as String)
            3 -> ak_2.p(c as ak_2, d as LevelPlayAdInfo)
            4 -> LevelPlayNativeAd.d(c as LevelPlayNativeAd, d as AdInfo)
            5 -> {
                val cache = c as g_2
                // The nullable cast lets a null release through, so it selects the delete path
                // instead of throwing.
                val release = d as String?
                // Sem release: remove o arquivo do cache de opções
                if (release == null) {
                    io.sentry.cache.c_2.a(cache.a, ".options-cache", "release.json")
                } else {
                    cache.h(release, "release.json")
                }
            }
            6 -> {
                val bridge = c as PlayerBridge
                val quality = d as PlaybackQuality
                for (listener in bridge.owner.getListeners()) {
                    listener.onPlaybackQualityChange(bridge.owner.getInstance(), quality)
                }
            }
            else -> com.inmobi.ads.controllers.`a_2$e`.a(c as g8_2, d as com.inmobi.ads.controllers.a_2)
        }
    }
}
