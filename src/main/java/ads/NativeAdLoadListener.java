/*
 * Receives native ad load results for MovieDetailFragment and keeps only one loaded ad alive at a
 * time. Each new ad destroys the previous one through the fragment's loader, becomes the
 * fragment's maxAd, and replaces whatever view downloadFrame held. Failures and clicks are not
 * acted on, so the frame keeps its earlier state.
 */
package ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/** Replaces the previously-loaded AppLovin native ad and shows the new one. */
public final class NativeAdLoadListener extends MaxNativeAdListener {

    public final MovieDetailFragment fragment;

    public NativeAdLoadListener(final MovieDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, @NonNull final MaxAd ad) {
        // The null check skips destroy on the first load, when no ad has been stored yet.
        if (fragment.maxAd != null) {
            fragment.nativeAdLoader.destroy(fragment.maxAd);
        }
        fragment.maxAd = ad;
        fragment.binding.downloadFrame.setVisibility(View.VISIBLE);
        fragment.binding.downloadFrame.removeAllViews();
        fragment.binding.downloadFrame.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(@NonNull final MaxAd ad) {
    }
}
