/*
 * Ad callback for the episode details screen that ignores every event except g, which loads the
 * stored episode into the activity.
 */
package app.vallevo.callbacks;

import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import com.vungle.warren.error.VungleException;

public final class EpisodeAdListener implements com.vungle.warren.h0_2 {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeAdListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override public void a(VungleException exception, String s) {}
    @Override public void b(String s) {}
    @Override public void c(String s) {}
    @Override public void d(String s) {}
    @Override public void e(String s) {}
    @Override public void f(String s) {}
    /**
     * Runs loadEpisode whatever values successful and clicked carry, so the episode opens on every
     * call of g.
     */
    @Override
    public void g(String s, boolean successful, boolean clicked) {
        this.activity.loadEpisode(this.episode);
    }
    @Override public void h(String s) {}
    @Override public void i(String s) {}
}
