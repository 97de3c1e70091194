/*
 * Holds two untyped values whose meaning depends on which of its three callback methods is called,
 * so an instance works only in the role its constructor arguments were built for. As an RxJava
 * Consumer it handles a failed bookmark delete. As an ExoPlayer ListenerSet event it forwards a
 * tracks change. As a rewarded-ad listener it forwards an earned reward.
 */
package app.browser;

import android.content.Intent;
import android.util.Log;

import app.ui.handlers.EpisodeRewards;

import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import io.reactivex.functions.Consumer;

import ui.clipboard.ActivityResult;

public final class BookmarkCallback implements Consumer, ListenerSet.Event, OnUserEarnedRewardListener {
    public final Object owner;
    public final Object data;
    public BookmarkCallback(Object owner, Object data) {
        this.owner = owner;
        this.data = data;
    }
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        BookmarkFragment bookmarkFragment = (BookmarkFragment) this.owner;
        BrowserBookmark browserBookmark = (BrowserBookmark) this.data;
        // The throwable is logged before the result is reported, and the result code is still OK,
        // so only the action name marks the failure.
        Log.e("z", Log.getStackTraceString(throwable));
        Intent intent = new Intent("result_action_delete_bookmark_failed");
        intent.putExtra("bookmark", browserBookmark);
        bookmarkFragment.setResult(intent, ActivityResult.Code.OK);
    }
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) owner, (Tracks) data);
    }

    public void onUserEarnedReward(RewardItem rewardItem) {
        ((EpisodeRewards.Listener) owner).onRewarded((LatestEpisodes) data);
    }
}
