package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.milevan.R;

/**
 * "Watch an ad to play" in the anime details fragment's subscribe dialog: shows the loaded AdMob
 * rewarded ad; with none loaded, says so. The dialog closes either way.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final int kind;
    public final AnimeDetailsFragment fragment;
    public final Dialog dialog;

    public WatchAdsClickListener(int kind, AnimeDetailsFragment fragment, Dialog dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.rewardedAd != null) {
            fragment.rewardedAd.show(fragment.requireActivity(), reward -> timber.log.Timber.d("reward earned: %s", reward.getAmount()));
        } else {
            Toast.makeText(fragment.requireActivity(), R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }
}
