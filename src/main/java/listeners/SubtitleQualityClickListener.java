/*
 * Restarts the player on the quality picked in a dialog. It reaches the player screen through the
 * subtitle adapter of the callback's view holder, rebuilds a playback request from the player's
 * current state with the picked link as the stream, stores it on the adapter and starts it.
 */
package listeners;

import android.content.DialogInterface;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import ads.player.StreamSourcesCallback;
import ads.player.SubtitleAdapter3;
import playback.PlaybackRequest;
import player.PlayerState;
import quality.QualityOption;
import streams.DialogCallback;

/** The quality picked in the player's list restarts the stream with it, keeping the player's other values. */
public final class SubtitleQualityClickListener implements DialogInterface.OnClickListener {
    public final StreamSourcesCallback callback;
    public final ArrayList<QualityOption> links;
    public final DialogCallback episode;
    public final int kind;

    public SubtitleQualityClickListener(StreamSourcesCallback callback, ArrayList<QualityOption> links, DialogCallback episode, int kind) {
        this.callback = callback;
        this.links = links;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter's context must be the EasyPlexMainPlayer screen, or the cast throws
        // ClassCastException.
        SubtitleAdapter3 adapter = callback.viewHolder.getAdapter();
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        // which indexes links, so the dialog's items must be in the list's order; the picked url
        // fills slot 5, the episode slot 17, and every other value comes from this state.
        PlayerState s = player.getPlayerState();
        // Same request as StreamSourcesCallback's first-link path, with the picked quality's url
        adapter.currentSource = PlaybackRequest.create(s.getMediaId(), s.getTitle(), s.getReferer(), s.getServer(), s.getEpisodeName(),
                links.get(which).url, String.valueOf(s.getSeasonNumber()), null, null, null, null, null, null, null, null, null,
                s.getStartPosition(), episode.getEpisode(), s.getDuration(), s.getRuntime(), s.languageOption.get(), s.qualityOption.get(),
                s.getPosterUrl(), null, s.serverOption.get(), s.getOverview(), s.getRating(), s.streamOption.get());
        // The request is stored on the adapter before the restart, so the adapter holds what is
        // now playing.
        player.restartPlayback(adapter.currentSource);
        ((EasyPlexMainPlayer) adapter.listener).hideProgressOverlay();
    }
}
