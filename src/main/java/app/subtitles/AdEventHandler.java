/*
 * Listens to IMA ad events for the player, logs each event type and copies the ad state into the
 * player controller's adActive and skipEnabled flags. Events that mark an ad in progress set the
 * ad active, with skipping allowed if the current ad is skippable. Events that mark an ad or break
 * ending clear both flags and resume playback once the player's adFinished flag is set.
 */
package app.subtitles;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import timber.log.Timber;

import player.PlayerState;

public final class AdEventHandler implements AdEvent.AdEventListener {
    private final EasyPlexMainPlayer owner;

    public AdEventHandler(EasyPlexMainPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdEvent(AdEvent event) {
        AdEvent.AdEventType type = event.getType();
        Object[] args = new Object[]{type};
        Timber.d("Ad Event Type: %s", args);
        PlayerState playerController;
        switch (type) {
            case AD_PROGRESS:
            case MIDPOINT:
            case AD_PERIOD_STARTED:
            case FIRST_QUARTILE:
            case THIRD_QUARTILE:
            case STARTED:
                // The ad is read again on each in-progress event, so skipEnabled follows whichever
                // ad is now playing.
                boolean isSkippable = event.getAd().isSkippable();
                playerController = this.owner.getPlayerController();
                playerController.adActive.set(true);
                playerController.skipEnabled.set(isSkippable);
                break;
            case ALL_ADS_COMPLETED:
            case COMPLETED:
            case AD_BREAK_ENDED:
            case SKIPPED:
            case AD_PERIOD_ENDED:
                playerController = this.owner.getPlayerController();
                playerController.adActive.set(false);
                playerController.skipEnabled.set(false);
                // Every end event clears the flags, but playback resumes only when adFinished is
                // true.
                if (this.owner.adFinished) {
                    playerController = this.owner.getPlayerController();
                    this.owner.resumePlayback();
                }
                break;
            default:
                break;
        }

    }
}
