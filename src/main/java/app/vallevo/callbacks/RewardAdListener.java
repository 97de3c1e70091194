/*
 * Callback holding one episode, its list position and a flag choosing play or download. Only g
 * acts. It first requests a new ad for the rewarded placement id from settings, using a callback
 * that ignores results, and then plays or downloads the episode. Every other method is empty.
 */
package app.vallevo.callbacks;

import app.streams.StreamSource;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class RewardAdListener implements com.vungle.warren.h0_2 {
    public final StreamSource episode;
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final boolean playNow;
    public final int position;

    public RewardAdListener(SeasonEpisodeAdapter.AdLoader2 adLoader2, boolean playNow, StreamSource streamSource, int position) {
        this.holder = adLoader2;
        this.playNow = playNow;
        this.episode = streamSource;
        this.position = position;
    }

    @Override
    public void g(String s, boolean z, boolean z2) {
        SeasonEpisodeAdapter.AdLoader2 adLoader2 = this.holder;
        SeasonEpisodeAdapter seasonEpisodeAdapter = adLoader2.adapter;
        // The reload starts before the play or download call, so it is issued even if that call
        // throws.
        Vungle.loadAd(seasonEpisodeAdapter.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleLoadCallback());
        boolean z3 = this.playNow;
        StreamSource streamSource = this.episode;
        int i2 = this.position;
        if (z3) {
            adLoader2.playEpisode(streamSource, i2);
        } else {
            SeasonEpisodeAdapter.downloadEpisode(seasonEpisodeAdapter, streamSource);
        }
    }

    @Override
    public void a(VungleException vungleException, String s) {
    }

    @Override
    public void b(String s) {
    }

    @Override
    public void c(String s) {
    }

    @Override
    public void d(String s) {
    }

    @Override
    public void f(String placementId) {
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void h(String placementId) {
    }

    @Override
    public void i(String placementId) {
    }
}
