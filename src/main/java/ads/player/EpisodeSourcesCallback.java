/*
 * Handles the resolver's quality links for an episode picked inside the player. A null or empty
 * list only shows an unavailable toast. Otherwise it builds a PlaybackRequest from the player's
 * current media id, referer, server, episode name and season, plus the first link and the picked
 * episode's number and artwork. It then stores that request as the adapter's current source,
 * restarts playback and hides the progress overlay.
 */
package ads.player;

import android.widget.Toast;

import com.milevan.R;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import player.PlayerState;
import playback.PlaybackRequest;
import quality.QualityOption;
import streams.DialogCallback;

/** Result of resolving an episode link picked in the player: plays the first link found in place. */
public final class EpisodeSourcesCallback implements UrlResolver.ResolveListener {

    private final SubtitleAdapter3.SubtitleViewHolder viewHolder;
    private final DialogCallback episode;

    public EpisodeSourcesCallback(SubtitleAdapter3.SubtitleViewHolder viewHolder, DialogCallback episode) {
        this.viewHolder = viewHolder;
        this.episode = episode;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> videos, boolean b) {
        // The adapter is reached through the view holder, which gives both the context and the
        // field that holds the current source.
        SubtitleAdapter3 adapter = viewHolder.getAdapter();
        if (videos == null || videos.isEmpty()) {
            onError();
            return;
        }
        // The adapter's context must be the player activity; any other context makes this cast
        // fail.
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) adapter.context;
        PlayerState state = player.getPlayerState();
        // Only the first resolved link is used, and the boolean argument is ignored. The chained
        // assignment also stores the request in adapter.currentSource, so later actions see the
        // new source.
        PlaybackRequest request = adapter.currentSource = PlaybackRequest.create(state.getMediaId(), null, state.getReferer(), state.getServer(), state.getEpisodeName(), videos.get(0).url, String.valueOf(state.getSeasonNumber()), null, null, null, null, null, null, null, null, null, null, episode.getEpisode(), null, null, 0, 0, null, null, 0.0F, episode.getPosterUrl(), episode.getBackdropUrl(), episode.getOverview());
        player.restartPlayback(request);
        player.hideProgressOverlay();
    }

    @Override
    public void onError() {
        // Also reached from onLinksResolved when the list is empty.
        Toast.makeText(viewHolder.getAdapter().context, R.string.player_stream_unavailable, Toast.LENGTH_SHORT).show();
    }
}
