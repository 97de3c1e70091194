/*
 * Chains a Facebook interstitial to playback. The ad is shown as soon as it loads, and dismissing
 * it plays the captured media through PlayerSeriesAdapter.playMedia. Errors and the remaining
 * events are ignored, so a failed load does not start playback from here.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/** Shows the Facebook interstitial once loaded and plays the media after it is dismissed. */
public final class FacebookInterstitialListener2 implements InterstitialAdListener {
  public final Media media;
  public final PlayerSeriesAdapter adapter;
  /**
   * This is the same ad object whose load this listener observes; onAdLoaded calls show on it.
   */
  public final InterstitialAd interstitialAd;

  public FacebookInterstitialListener2(PlayerSeriesAdapter adapter, InterstitialAd interstitialAd, Media media) {
    this.adapter = adapter;
    this.interstitialAd = interstitialAd;
    this.media = media;
  }

  /**
   * @see InterstitialAdListener#onInterstitialDisplayed(Ad)
   */
  @Override
  public void onInterstitialDisplayed(Ad ad) {
    
  }

  /**
   * @see InterstitialAdListener#onInterstitialDismissed(Ad)
   */
  @Override
  public void onInterstitialDismissed(Ad ad) {
    // Runs only after the user closes the ad, so the player starts once the interstitial is gone.
    PlayerSeriesAdapter.playMedia(adapter, media);
  }

  /**
   * @see InterstitialAdListener#onError(Ad, AdError)
   */
  @Override
  public void onError(Ad ad, AdError adError) {
    
  }

  /**
   * @see InterstitialAdListener#onAdLoaded(Ad)
   */
  @Override
  public void onAdLoaded(Ad ad) {
    interstitialAd.show();
  }

  /**
   * @see AdListener#onAdClicked(Ad)
   */
  @Override
  public void onAdClicked(Ad ad) {
    
  }

  /**
   * @see AdListener#onLoggingImpression(Ad)
   */
  @Override
  public void onLoggingImpression(Ad ad) {
    
  }

}
