/*
 * Receives native ad events from the ad SDK for the home fragment and puts each loaded ad view
 * into the fragment's ad container. Only a successful load changes state; failures and clicks are
 * ignored.
 */
package app.home.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class NativeAdCallback extends MaxNativeAdListener {

    public final HomeFragment2 host;


    public NativeAdCallback(HomeFragment2 host) {
        this.host = host;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
        HomeFragment2 host = this.host;
        // Save ad for cleanup.
        MaxAd previous = host.maxAd;
        // The previous ad is destroyed before being replaced, so maxAd only ever holds the newest
        // loaded ad.
        if (previous != null) {
            host.nativeAdLoader.destroy(previous);
        }
        host.maxAd = ad;

        // Add ad view to view.
        host.binding.nativeAdContainer.setVisibility(View.VISIBLE);
        // Clearing the container first keeps only one ad view shown when loads repeat.
        host.binding.nativeAdContainer.removeAllViews();
        host.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public final void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {

    }

    @Override
    public final void onNativeAdClicked(@NonNull MaxAd ad) {

    }
}
