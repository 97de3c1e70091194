// Stand-in for the newer Google Mobile Ads API, which play-services-ads 19.0.1 (served) lacks: only what the app calls.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
