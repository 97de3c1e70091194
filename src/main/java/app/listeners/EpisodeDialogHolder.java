package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.milevan.R;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

/**
 * The subscribe sheet's "watch an ad" button: only a watched rewarded ad unlocks the episode
 * (play, or the download picker), from Unity, IronSource or Appodeal when the settings name one, else
 * AdMob; with no AdMob ad loaded nothing is unlocked and another ad is requested.
 */
public final class EpisodeDialogHolder implements View.OnClickListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;
    public final boolean playAfterAd;
    public final Dialog dialog;

    public EpisodeDialogHolder(SeasonsAdapter.EpisodeViewHolder holder, Episode episode, int position, boolean playAfterAd, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.playAfterAd = playAfterAd;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        SeasonsAdapter adapter = holder.adapter;
        // The network the settings name for rewarded ads; its listener unlocks the episode
        var settings = adapter.appSettings.getSettings();
        String network = settings.getRewardedAdNetwork();
        if (adapter.context.getString(R.string.unityads).equals(network)) {
            UnityAds.load(settings.getUnityRewardPlacementId(), new AdLoadListener(holder, playAfterAd, episode, position));
            return;
        } else if (adapter.context.getString(R.string.ironsource).equals(network)) {
            IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoAdListener(holder, playAfterAd, episode, position));
            IronSource.showRewardedVideo(settings.getIronsourceRewardPlacementName());
            return;
        } else if (adapter.context.getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(holder, playAfterAd, episode, position));
            Appodeal.show((Activity) adapter.context, Appodeal.REWARDED_VIDEO);
            return;
        }
        RewardedAd ad = adapter.rewardedAd;
        if (ad == null) {
            Toast.makeText(adapter.context, "Ad not available, try again later", Toast.LENGTH_SHORT).show();
            adapter.loadRewardedAd();
            return;
        }
        adapter.rewardedAd = null;
        ad.setFullScreenContentCallback(new InterstitialAdCallback2(holder));
        ad.show((Activity) adapter.context, reward -> {
            if (playAfterAd) {
                holder.resolveAndPlay(episode, position);
            } else {
                adapter.showQualityPicker(episode, episode.getStreamLinks());
            }
        });
    }
}
