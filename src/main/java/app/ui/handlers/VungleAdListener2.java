/*
 * Ad callback for an episode in a list. Its g method asks the holder to fetch details for episode
 * at position. It then requests the next ad for the placement id read from the settings, passing a
 * VunglePlayCallback whose methods do nothing. The other callback methods are empty.
 */
package app.ui.handlers;

import com.milevan.data.model.episode.LatestEpisodes;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play callback for the Latest Episodes list: hands the episode to
 * its holder and loads the next ad.
 */
public final class VungleAdListener2 implements com.vungle.warren.h0_2 {

    public final LatestEpisodesAdapter.EpisodeViewHolder host;
    public final LatestEpisodes episode; public final int position;

    public VungleAdListener2(LatestEpisodesAdapter.EpisodeViewHolder host,
                             LatestEpisodes episode, int position) {
        this.host = host; this.episode = episode; this.position = position;
    }

    @Override
    public void g(String adId, boolean firstFlag, boolean secondFlag) {
        host.fetchEpisodeDetails(episode, position);
        // The placement id is read from settings on each call, so a changed setting applies to the
        // next load.
        Vungle.loadAd(host.outer.settingsProvider.getSettings().getVunglePlacementId(), new VunglePlayCallback());
    }

    @Override public void a(final VungleException vungleException, final String s) {}
    @Override public void b(final String s) {}
    @Override public void c(final String s) {}
    @Override public void d(final String s) {}
    @Override public void e(final String s) {}
    @Override public void f(final String s) {}
    @Override public void h(final String s) {}
    @Override public void i(final String s) {}
}
