/*
 * Listens to Vungle ad callbacks for one episode in the list. Only g does work: it starts the
 * stored episode on the holder and then asks the SDK to load another ad. Every other callback
 * leaves state unchanged.
 */
package app.ui.handlers;

import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.h0_2 {
    /**
     * Holder and episode are fixed at construction; no callback here reads the placement id it
     * receives.
     */
    public final HomeSectionFragment.EpisodeListHolder host;
    public final com.milevan.data.model.episode.LatestEpisodes episode;

    public VungleAdListener(HomeSectionFragment.EpisodeListHolder owner, com.milevan.data.model.episode.LatestEpisodes latestepisodes) {
        this.host = owner;
        this.episode = latestepisodes;
    }

    /*
 * Method should do nothing
 * No Action needed Here
 * */
    @Override
    public void f(String placementId) {
        /* no-op */
    }

    @Override
    public void i(String placementId) {
        /* no-op */
    }

    /*
     * Starts the episode, then loads the next ad
     * */
    @Override
    public void g(String placementId, boolean isAutoCachePlacement, boolean isPrivacyUrlBlocked) {
        HomeSectionFragment.EpisodeListHolder holder = host;
        holder.startEpisode(episode);
        // The placement id is read from the owner's settings at call time. Both methods of the
        // inner callback are empty, so neither a finished nor a failed load triggers anything
        // here.
        Vungle.loadAd(holder.owner.settingsManager.getSettings().getVunglePlacementId(), new com.vungle.warren.b0_2() {
            /**
             * Method should do nothing
             * No Action needed Here
             */
            @Override
            public void c(String id) {
            }

            @Override
            public void a(VungleException e, String id) {
                // failed to load ad
            }
        });
    }

    @Override
    public void a(com.vungle.warren.error.VungleException vungleException, String placementId) {
        /* no-op */
    }

    @Override
    public void b(String placementId) {
        /* no-op */
    }

    @Override
    public void e(String placementId) {
        /* no-op */
    }

    @Override
    public void d(String placementId) {
        /* no-op */
    }

    @Override
    public void c(String placementId) {
        /* no-op */
    }

    @Override
    public void h(String placementId) {
        /* no-op */
    }
}
