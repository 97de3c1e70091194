/*
 * Resumes playback after a rewarded ad: when the user earns the reward, the stored history entry
 * and media go to the owner activity's resolvePlayback. All three fields are plain Objects cast at
 * that moment, so owner must be an AnimeDetailsActivity, history a History and media a Media.
 */
package app.listeners;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardAdapterListener implements OnUserEarnedRewardListener {
    public final Object owner;
    public final Object history;
    public final Object media;

    public RewardAdapterListener(Object owner, Object history, Object media) {
        this.owner   = owner;
        this.history = history;
        this.media   = media;
    }
    public void a(Object s) {
        // was the AppLovin SDK's internal mediation callback (obfuscated names absent from 13.1.0; no app caller)
    }
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int i10 = AnimeDetailsActivity.defaultIndex;
        ((AnimeDetailsActivity) owner).resolvePlayback((History) history, (Media) media);
    }
}
