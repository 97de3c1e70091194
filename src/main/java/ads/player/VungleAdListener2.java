/*
 * Listens to a Vungle ad for one media item in a MediaListAdapter row. Of the h0_2 methods only g
 * does any work: it starts playback through the adapter and then loads the next interstitial. The
 * other eight methods are empty.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VungleAdListener2 implements h0_2 {

    public final MediaListAdapter.MediaViewHolder owner;
    public final Media media;

    public VungleAdListener2(MediaListAdapter.MediaViewHolder owner, Media media) {
        super();
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void b(String placementId) {
    }

    @Override
    public final void d(String placementId) {
    }

    @Override
    public final void i(String placementId) {
    }

    @Override
    public final void g(String placementId, boolean completed, boolean clicked) {
        // completed and clicked are ignored, so playback starts whatever their values are.
        MediaListAdapter.MediaViewHolder holder = this.owner;
        MediaListAdapter.startPlayback(holder.adapter, this.media);
        // The next load uses the interstitial id read from settings at this moment, with a new
        // VungleLoadCallback for its result.
        Vungle.loadAd(holder.adapter.settings.getSettings().getVungleInterstitialId(), new VungleLoadCallback());
    }

    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void e(String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }

    @Override
    public final void h(String placementId) {
    }

    @Override
    public final void f(String placementId) {
    }
}
