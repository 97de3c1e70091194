/*
 * Links an IronSource LevelPlay interstitial to the link list. When the ad is ready it is shown
 * using the unit id read from the adapter's settings. When it is closed, the captured media is
 * played through PlayerLinkAdapter.playMedia. Load failures, show failures and the other events do
 * nothing here.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/** Shows the IronSource interstitial once it is ready and plays the media after it closes. */
public final class LevelPlayAdListener implements com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener {
  public final Media media;
  /**
   * The adapter is reached through this holder each time, both for the unit id and for playback.
   */
  public final PlayerLinkAdapter.LinkHolder viewHolder;

  public LevelPlayAdListener(PlayerLinkAdapter.LinkHolder viewHolder, Media media) {
		this.viewHolder = viewHolder;
		this.media = media;
	}

	/**
	 * @see LevelPlayInterstitialListener#onAdReady(AdInfo)
	 */
	@Override
	public void onAdReady(AdInfo info) {
		// Shows the ad the moment it is ready, using the interstitial unit id from the app
		// settings.
		IronSource.showInterstitial(viewHolder.getAdapter().preferences.getSettings().getIronsourceInterstitialUnitId());
	}

	/**
	 * @see LevelPlayInterstitialListener#onAdLoadFailed(IronSourceError)
	 */
	@Override
	public void onAdLoadFailed(IronSourceError error) {
		
    }

	/**
	 * @see LevelPlayInterstitialListener#onAdOpened(AdInfo)
	 */
	@Override
	public void onAdOpened(AdInfo info) {
		
	}

	/**
	 * @see LevelPlayInterstitialListener#onAdShowSucceeded(AdInfo)
	 */
	@Override
	public void onAdShowSucceeded(AdInfo info) {
		
	}

	/**
	 * @see LevelPlayInterstitialListener#onAdShowFailed(IronSourceError, AdInfo)
	 */
	@Override
	public void onAdShowFailed(IronSourceError error, AdInfo info) {
		
	}

	/**
	 * @see LevelPlayInterstitialListener#onAdClicked(AdInfo)
	 */
	@Override
	public void onAdClicked(AdInfo info) {
		
	}

	/**
	 * @see LevelPlayInterstitialListener#onAdClosed(AdInfo)
	 */
	@Override
	public void onAdClosed(AdInfo info) {
		// Closing the ad is the only event in this listener that starts playback.
		PlayerLinkAdapter.playMedia(viewHolder.getAdapter(), media);
	}
}
