/*
 * Gives interstitial ad events static entry points that do nothing: each notify method takes a
 * possibly null listener and the ad info (plus an error for a failed show), and returns without
 * calling the listener.
 */
package app.interstitial

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

// Implementações padrão vazias dos callbacks do listener de intersticial.
object InterstitialListenerHelper {
    @JvmStatic
    fun notifyAdLoaded(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun notifyAdShown(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun notifyAdShowFailed(listener: LevelPlayInterstitialAdListener?, error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun notifyAdClicked(listener: LevelPlayInterstitialAdListener?, adInfo: LevelPlayAdInfo) {
    }
}
