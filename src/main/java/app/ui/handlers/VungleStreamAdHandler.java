/*
 * Chains two Vungle steps for a media item. When the load callback c reports the placement as
 * ready, the ad is played with the presenter's configured placement id and an anonymous play
 * listener, of whose callbacks only g and i act. g dispatches on mediaType to one of the presenter
 * callback's play methods. i starts loading the next ad with a VungleReloadCallback.
 */
package app.ui.handlers;

import com.milevan.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback that plays the loaded ad and, once the ad has ended,
 * opens the media according to {@link #mediaType}.
 */
public final class VungleStreamAdHandler implements com.vungle.warren.b0_2 {

    public final FeaturedPresenter.FeaturedPresenterCallback owner;
    public final String mediaType;
    public final Media media;

    public VungleStreamAdHandler(
            FeaturedPresenter.FeaturedPresenterCallback owner,
            Media media
    ) {
        this.owner = owner;
        // mediaType is fixed to "streaming" by this constructor, so g calls playStream.
        this.mediaType = "streaming";
        this.media = media;
    }

    /**
     * Load failures are ignored, so no ad plays and the media is not opened.
     */
    @Override public final void a(VungleException exception, String placementId) {}

    /**
     * Plays with the placement id from the current settings rather than the placementId argument.
     */
    @Override public final void c(String placementId) {
        // The ad is ready – show it to the user.
        Vungle.playAd(
                owner.this$0.settingsManager.getSettings().getVunglePlacementId(),
                new AdConfig(),
                new com.vungle.warren.h0_2() {

                    @Override public final void a(VungleException exception, String placementId) {}
                    @Override public final void b(String placementId) {}
                    @Override public final void c(String placementId) {}
                    @Override public final void d(String placementId) {}
                    @Override public final void e(String placementId) {}
                    @Override public final void f(String placementId) {}

                    // Runs the switch on every call regardless of completed and clicked, so the
                    // media opens whether or not the ad was watched to the end.
                    @Override
                    public final void g(String placementId, boolean completed, boolean clicked) {
                        String m = mediaType;
                        Media media = VungleStreamAdHandler.this.media;
                        FeaturedPresenter.FeaturedPresenterCallback callback = VungleStreamAdHandler.this.owner;
                        switch (m) {
                            case "streaming": {
                                int counter = FeaturedPresenter.FeaturedPresenterCallback.counter;
                                callback.playStream(media);
                                break;
                            }
                            case "anime": {
                                int counter = FeaturedPresenter.FeaturedPresenterCallback.counter;
                                callback.playAnime(media);
                                break;
                            }
                            case "movie": {
                                int counter = FeaturedPresenter.FeaturedPresenterCallback.counter;
                                callback.playMovie(media);
                                break;
                            }
                            case "serie": {
                                int counter = FeaturedPresenter.FeaturedPresenterCallback.counter;
                                callback.playSerie(media);
                                break;
                            }
                            // Any other mediaType throws IllegalStateException inside the ad
                            // callback.
                            default:
                                throw new IllegalStateException("Unexpected value: " + VungleStreamAdHandler.this.mediaType);
                        }
                    }

                    @Override public final void h(String placementId) {}

                    // Load the next ad in the background.
                    @Override public final void i(String placementId) {
                        // Reads the placement id from the current settings again;
                        // VungleReloadCallback ignores both the success and the failure outcome.
                        Vungle.loadAd(
                                owner.this$0.settingsManager.getSettings().getVunglePlacementId(),
                                new VungleReloadCallback());
                    }
                });
    }
}
