/*
 * Plays an episode when the ad listener's g method is called. playSerie is used with the row index
 * when the type is "serie", and playAnime for any other type. Every other override has an empty
 * body, so those calls, including the one carrying a VungleException, have no effect here.
 */
package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;
import com.vungle.warren.error.VungleException;

public final class RewardAdCallback implements com.vungle.warren.h0_2 {
    private final LatestEpisodes episode;
    private final AnimeListFragment.AppConfig episodeAdapter;
    private final int episodeIndex;
    private final String episodeType;

    public RewardAdCallback(AnimeListFragment.AppConfig appConfig, String episodeType, LatestEpisodes latestEpisodes, int episodeIndex) {
        this.episodeAdapter = appConfig;
        this.episodeType = episodeType;
        this.episode = latestEpisodes;
        this.episodeIndex = episodeIndex;
    }

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void b(String str) {
    }

    @Override
    public final void c(String str) {
    }

    @Override
    public final void d(String str) {
    }

    @Override
    public final void e(String str) {
    }

    @Override
    public final void f(String str) {
    }

    @Override
    public final void g(String str, boolean z, boolean z2) {
        // equals throws if episodeType is null. Any value other than "serie", including "anime",
        // plays as anime.
        if (this.episodeType.equals("serie")) {
            this.episodeAdapter.playSerie(this.episode, this.episodeIndex);
        } else {
            this.episodeAdapter.playAnime(this.episode);
        }
    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final void i(String str) {
    }
}
