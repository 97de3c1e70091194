/*
 * Adapts the unified native ad API to NativeAd callers. forNativeAd registers a unified callback
 * that wraps each loaded ad in UnifiedNativeAdWrapper and passes it to the caller's listener, and
 * withNativeAdOptions builds the formats-package options type from the given options.
 */
package app.home.ui

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

// The newer AdLoader.Builder calls the home uses, handed on to the unified native ad API of play-services-ads 19.0.1.
fun AdLoader.Builder.forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): AdLoader.Builder =
    forUnifiedNativeAd { ad -> listener.onNativeAdLoaded(UnifiedNativeAdWrapper(ad)) }

/**
 * Of the given options, only the video options are copied into the formats-package builder.
 */
fun AdLoader.Builder.withNativeAdOptions(options: NativeAdOptions): AdLoader.Builder =
    withNativeAdOptions(com.google.android.gms.ads.formats.NativeAdOptions.Builder()
        .setVideoOptions(options.videoOptions).build())

class UnifiedNativeAdWrapper(private val ad: UnifiedNativeAd) : NativeAd() {
    override fun getHeadline(): String? = ad.headline
    override fun getBody(): String? = ad.body
    override fun getCallToAction(): String? = ad.callToAction
    // A null icon stays null; otherwise the adapter Image exposes only the icon's drawable.
    override fun getIcon(): NativeAd.Image? = ad.icon?.let { icon ->
        object : NativeAd.Image() {
            override fun getDrawable() = icon.drawable
        }
    }
    override fun getPrice(): String? = ad.price
    override fun getStore(): String? = ad.store
    override fun getStarRating(): Double? = ad.starRating
    override fun getAdvertiser(): String? = ad.advertiser
    override fun getMediaContent(): MediaContent? = ad.mediaContent
    override fun destroy() = ad.destroy()
}
