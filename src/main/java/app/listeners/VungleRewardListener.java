/*
 * Carries one episode choice through a Vungle rewarded ad, holding the same four values as the
 * other reward listeners here. Only g acts: it plays or downloads the episode, then loads the
 * placement again. Every other callback is empty.
 */
package app.listeners;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

import episodes.Episode;

public final class VungleRewardListener implements h0_2 {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final boolean playAfter;
    public final Episode episode;
    public final int position;

    public VungleRewardListener(SeasonsAdapter.EpisodeViewHolder viewHolder, boolean shouldPlay, Episode episode, int position) {
        this.holder = viewHolder;
        this.playAfter = shouldPlay;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void a(VungleException vungleError, String placementId) {
    }

    @Override
    public final void b(String s) {

    }

    @Override
    public final void c(String s) {

    }

    @Override
    public final void d(String s) {

    }

    @Override
    public final void e(String s) {

    }

    @Override
    public final void f(String placementId) {

    }

    @Override
    public final void g(String placementId, boolean isRewarded, boolean isSkipped) {
        // Plays the episode at position when playAfter is true and downloads it otherwise. It then
        // reloads the rewarded placement id from the adapter's settings so a later request has an
        // ad loading.
        final boolean shouldPlay = this.playAfter;
        final Episode se = this.episode;
        final SeasonsAdapter.EpisodeViewHolder adapterHolder = this.holder;
        if (shouldPlay) {
            adapterHolder.resolveAndPlay(se, this.position);
        } else {
            SeasonsAdapter.startDownload(adapterHolder.adapter, se);
        }
        Vungle.loadAd(adapterHolder.adapter.appSettings.getSettings().getVungleRewardedPlacementId(), new VungleLoadCallback());
    }

    @Override
    public final void h(String s) {

    }

    @Override
    public final void i(String unitId) {

    }
}
