package ads.player;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.log.AppLog;

/** Logs the interstitial's display and plays the media once it is dismissed. */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
  /**
   * Supplies the activity and the media to play after dismissal.
   */
  public final InterstitialLoadCallback2 owner;

  public AdmobFullScreenCallback(InterstitialLoadCallback2 owner) {
    this.owner = owner;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    AppLog.tree.log("The ad was dismissed.", new Object[0]);
    // Only dismissal starts playback. A failed show is not handled by this callback.
    IndicationInstance.playMedia(this.owner.activity, this.owner.media);
  }

  @Override
  public void onAdShowedFullScreenContent() {
    AppLog.tree.log("The ad was shown.", new Object[0]);
  }
}
