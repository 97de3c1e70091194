package ads.player;

import com.milevan.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/**
 * Shows the IronSource interstitial of the movie rows once it is ready and plays the media after
 * it closes; load and show errors are ignored, so playback starts only from onAdClosed.
 */
public final class LevelPlayAdListener2 implements LevelPlayInterstitialListener {
    public final PlayerSeriesAdapter adapter;
    public final Media media;

    public LevelPlayAdListener2(PlayerSeriesAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo info) {
        IronSource.showInterstitial(adapter.preferences.getSettings().getIronsourceInterstitialUnitId());
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo info) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo info) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo info) {
    }

    @Override
    public void onAdClicked(AdInfo info) {
    }

    @Override
    public void onAdClosed(AdInfo info) {
        PlayerSeriesAdapter.playMedia(adapter, media);
    }
}
