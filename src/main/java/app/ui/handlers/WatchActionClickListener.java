/*
 * One listener class serves two buttons, chosen by mode, with untyped fields cast for each mode.
 * In mode 0, context is a MediaViewHolder whose outer context must be a FragmentActivity, payload
 * is a type String and extra is the Media. The matching details fragment then replaces the
 * fragment container. In any other mode, context is an EpisodeDetailsActivity, payload a
 * LatestEpisodes and extra a Dialog. The configured rewarded network then decides which ad is
 * shown and which listener receives its result, and the dialog is dismissed.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.appodeal.ads.Appodeal;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.vallevo.EpisodeAdLoadListener;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import com.milevan.ui.vallevo.ValleVoFragment;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import adcallbacks.EpisodeAppodealCallbacks;
import app.listeners.AnimeDetailsFragment;
import app.vallevo.callbacks.EpisodeAdCallback;
import app.vallevo.callbacks.EpisodeAdListener;
import app.vallevo.callbacks.EpisodeRewardedVideoListener;
import app.vallevo.callbacks.InterstitialAdHandler;
import app.vallevo.callbacks.NoOpVungleListener;
import ads.MovieDetailFragment;

/**
 * Click listener with two modes: mode 0 opens the details fragment of a media
 * by its type, any other mode shows a rewarded ad of the configured network
 * for an episode and dismisses the dialog.
 */
public final class WatchActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object context;
    public final Object payload;
    public final Object extra;

    public WatchActionClickListener(
            Object context,
            Object payload,
            Object extra,
            int mode) {
        this.mode = mode;
        this.context = context;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // The cast throws ClassCastException if the holder's outer context is not a
                // FragmentActivity.
                FragmentActivity activity = (FragmentActivity)((MediaAdapter.MediaViewHolder)context).outer.context;
                // Only "movie", "anime" and "serie" open a fragment; any other string, such as
                // "streaming", matches no case and the click does nothing, while a null payload
                // throws NullPointerException.
                switch ((String)payload) {
                    case "movie": {
                        Fragment fragment = new MovieDetailFragment();
                        Bundle bundle = new Bundle();
                        // All three fragment types receive the media under the same "movie"
                        // argument key.
                        bundle.putParcelable("movie", (Media)extra);
                        fragment.setArguments(bundle);
                        // addToBackStack lets the back button restore the previous fragment, and
                        // the custom animations apply to the fragments entering and leaving in
                        // this transaction.
                        activity
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                                .replace(R.id.fragment_container, fragment)
                                .addToBackStack(null)
                                .commit();
                        break;
                    }
                    case "anime": {
                        Fragment fragment = new AnimeDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("movie", (Media)extra);
                        fragment.setArguments(bundle);
                        activity
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                                .replace(R.id.fragment_container, fragment)
                                .addToBackStack(null)
                                .commit();
                        break;
                    }
                    case "serie": {
                        Fragment fragment = new ValleVoFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("movie", (Media)extra);
                        fragment.setArguments(bundle);
                        activity
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                                .replace(R.id.fragment_container, fragment)
                                .addToBackStack(null)
                                .commit();
                        break;
                    }
                }
                break;
            }
            default: {
                EpisodeDetailsActivity episodeDetailsActivity = ((EpisodeDetailsActivity)context);
                // The network name is compared case-sensitively with equals; a null or unknown
                // name shows no ad but still dismisses the dialog.
                String adsName = episodeDetailsActivity.settingsManager.getSettings().getRewardedAdNetwork();
                if ("Vungle".equals(adsName)) {
                    // A load is requested with a listener that ignores its result, and playAd is
                    // called right after without waiting for the load to finish; EpisodeAdListener
                    // gets the play events for the episode.
                    Vungle.loadAd(
                            episodeDetailsActivity.settingsManager.getSettings().getVunglePlacementId(),
                            new NoOpVungleListener());
                    Vungle.playAd(
                            episodeDetailsActivity.settingsManager.getSettings().getVunglePlacementId(),
                            new AdConfig(),
                            new EpisodeAdListener(episodeDetailsActivity, (LatestEpisodes)payload));
                } else if ("Ironsource".equals(adsName)) {
                    // The show call comes before the listener is set; EpisodeRewardedVideoListener
                    // is registered on the static IronSource API with the activity and episode.
                    IronSource.showRewardedVideo(episodeDetailsActivity.settingsManager.getSettings().getIronSourcePlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new EpisodeRewardedVideoListener(episodeDetailsActivity,
                            (LatestEpisodes)payload));
                } else if ("UnityAds".equals(adsName)) {
                    // Only a load is requested here; EpisodeAdLoadListener receives the activity
                    // and episode for the load result.
                    UnityAds.load(
                            episodeDetailsActivity.settingsManager.getSettings().getUnityAdsPlacementId(),
                            new EpisodeAdLoadListener(episodeDetailsActivity,
                                    (LatestEpisodes)payload));
                } else if ("Admob".equals(adsName)) {
                    RewardedAd rewardedAd = episodeDetailsActivity.rewardedAd;
                    // The activity's cached rewarded ad may not exist yet; in that case only a
                    // toast appears and no stream starts.
                    if (rewardedAd == null) {
                        Toast.makeText(episodeDetailsActivity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is set before show, so it receives the events
                        // of this showing.
                        rewardedAd.setFullScreenContentCallback(new EpisodeAdCallback(episodeDetailsActivity));
                        // The stream for the episode starts only from the earned-reward callback,
                        // not when the ad closes.
                        episodeDetailsActivity.rewardedAd.show(episodeDetailsActivity, (OnUserEarnedRewardListener) rewardItem -> episodeDetailsActivity.startStream(
                                (LatestEpisodes)payload));
                    }
                } else if ("Facebook".equals(adsName)) {
                    // A new interstitial is created on every click with the configured Facebook
                    // placement id; InterstitialAdHandler receives the activity, the ad, the
                    // episode and position 0.
                    InterstitialAd interstitialAd = new InterstitialAd(
                            episodeDetailsActivity, episodeDetailsActivity.settingsManager.getSettings().getFacebookInterstitialId());
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(new InterstitialAdHandler(episodeDetailsActivity, interstitialAd,
                                            (LatestEpisodes)payload, 0))
                                    .build());
                } else if ("Appodeal".equals(adsName)) {
                    // Appodeal.show is called before the rewarded callbacks are registered;
                    // EpisodeAppodealCallbacks gets the activity and episode.
                    Appodeal.show(episodeDetailsActivity, 128);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeAppodealCallbacks(episodeDetailsActivity,
                            (LatestEpisodes)payload));
                }
                ((Dialog) extra).dismiss();
                break;
            }
        }
    }
}
