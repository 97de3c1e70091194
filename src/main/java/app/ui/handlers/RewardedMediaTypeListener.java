/*
 * When an ad is rewarded, opens media through the holder with the method matching type. The
 * constructor fixes type to "streaming", so every reward calls openStreaming. With this
 * constructor, the other cases and the exception are never reached. Other ad events are ignored.
 */
package app.ui.handlers;

import com.milevan.data.local.entity.Media;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/**
 * IronSource rewarded-video listener that opens the media once the ad is
 * rewarded; the type is always "streaming".
 */
public final class RewardedMediaTypeListener implements LevelPlayRewardedVideoListener {

    public final DetailsController.ContextHolder host;
    public final String type; public final Media media;

    public RewardedMediaTypeListener(DetailsController.ContextHolder host, Media media) {
        // type is not a constructor parameter; changing what opens means changing this literal.
        this.host = host; this.type = "streaming"; this.media = media;
    }

    @Override
    public void onAdRewarded(final Placement placement, final AdInfo adInfo) {
        // A string switch uses equals, so type must match a case exactly, including letter case.
        switch (type) {
            case "movie": host.openMovie(media); break;
            case "serie": host.openSerie(media); break;
            case "streaming": host.openStreaming(media); break;
            case "anime": host.openAnime(media); break;
            default: throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    /**
     * Closing or failing the ad opens nothing.
     */
    @Override public void onAdClosed(final AdInfo adInfo) {}
    @Override public void onAdAvailable(final AdInfo adInfo) {}
    @Override public void onAdUnavailable() {}
    @Override public void onAdShowFailed(final IronSourceError ironSourceError, final AdInfo adInfo) {}
    @Override public void onAdClicked(final Placement placement, final AdInfo adInfo) {}
    @Override public void onAdOpened(final AdInfo adInfo) {}
}
