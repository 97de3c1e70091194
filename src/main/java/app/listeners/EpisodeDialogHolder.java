package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.rewarded.RewardedAd;

import episodes.Episode;

/**
 * The subscribe sheet's "watch an ad" button: only a watched rewarded ad unlocks the episode
 * (play, or the download picker); with no ad loaded nothing is unlocked and another ad is requested.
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
        RewardedAd ad = adapter.rewardedAd;
        if (ad == null) {
            Toast.makeText(adapter.context, "Ad not available, try again later", Toast.LENGTH_SHORT).show();
            adapter.loadRewardedAd();
            return;
        }
        adapter.rewardedAd = null;
        ad.show((Activity) adapter.context, reward -> {
            if (playAfterAd) {
                holder.resolveAndPlay(episode, position);
            } else {
                adapter.showQualityPicker(episode, episode.getStreamLinks());
            }
        });
    }
}
