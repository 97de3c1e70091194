/*
 * Listens to a Vungle ad for one media item in a MediaAdapter row. Among the nine h0_2 methods
 * only g does anything, handing the media to the row holder's playMedia. Unlike VungleAdListener2,
 * it does not load another ad afterward.
 */
package ads.player;

import com.milevan.data.local.entity.Media;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

public final class VungleRewardListener implements h0_2 {

    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public VungleRewardListener(MediaAdapter.MediaViewHolder owner, Media media) {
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
        // Playback runs whatever the completed and clicked flags hold.
        MediaAdapter.MediaViewHolder.playMedia(this.owner, this.media);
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
