/*
 * Vungle listener for a PlayerSeriesAdapter row in which only g acts: it starts playback of the
 * held media, then loads the next ad for the preferences' Vungle placement with a
 * VungleLoadCallback. Every other method is empty, so a call to any of them never starts playback.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.h0_2 {
    public final PlayerSeriesAdapter.MovieViewHolder holder;
    public final Media media;

    public VungleAdListener(PlayerSeriesAdapter.MovieViewHolder movieViewHolder, Media media) {
    this.holder = movieViewHolder;
    this.media = media;
    }

    @Override
    public final void a(VungleException vungleException, String string2) {
    }

    @Override
    public final void b(String string2) {
    }

    @Override
    public final void c(String string2) {
    }

    @Override
    public final void d(String string2) {
    }

    @Override
    public final void e(String string2) {
    }

    @Override
    public final void f(String string2) {
    }

    @Override
    public final void g(String string2, boolean bl2, boolean bl3) {
        PlayerSeriesAdapter.MovieViewHolder movieViewHolder = this.holder;
        // Playback starts before the reload, and g's string and boolean arguments are not
        // consulted.
        PlayerSeriesAdapter.startPlayback(movieViewHolder.adapter, this.media);
        Vungle.loadAd(movieViewHolder.adapter.preferences.getPrefs().getVunglePlacementId(), new VungleLoadCallback());
    }

    @Override
    public final void h(String string2) {
    }

    @Override
    public final void i(String string2) {
    }
}
