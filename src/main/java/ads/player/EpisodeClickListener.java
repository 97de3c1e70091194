/*
 * Decides how a tapped stream row starts playing, checking three branches in order. Type 1 links
 * open in EmbedActivity. Resolver type 1 links go through UrlResolver, with an
 * EpisodeSourcesCallback waiting for the result. Any other link is played directly: a
 * PlaybackRequest is built mostly from the player's current state, stored as the adapter's current
 * source, and the player restarts with it.
 */
package ads.player;

import android.content.Intent;
import android.view.View;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;

import streams.DialogCallback;
import playback.PlaybackRequest;
import app.resolver.UrlResolver;
import app.util3.AppConfig;

/** Opens, resolves or plays the clicked link. */
public final class EpisodeClickListener implements View.OnClickListener {
  public final DialogCallback episode;
  public final SubtitleAdapter3.SubtitleViewHolder viewHolder;

  public EpisodeClickListener(SubtitleAdapter3.SubtitleViewHolder viewHolder, DialogCallback episode) {
		this.viewHolder = viewHolder;
		this.episode = episode;
	}

	/**
	 * @see View.OnClickListener#onClick(View)
     */
	@Override
	public void onClick(View v) {
		int type = episode.getType();
		SubtitleAdapter3 adapter = viewHolder.getAdapter();
		// Type is tested before resolver type, so a type 1 entry is embedded even when its
		// resolver type is also 1.
		if (type == 1) {
			String link = episode.getLink();
			Intent intent = new Intent(adapter.context, EmbedActivity.class);
			intent.putExtra("link", link);
			adapter.context.startActivity(intent);
		} else if (episode.getResolverType() == 1) {
			UrlResolver urlResolver = new UrlResolver(adapter.context);
			// UrlResolver.defaultKey is static and is replaced only by a non-empty key, so an
			// empty setting keeps whatever key was set before.
			if (adapter.settings.getSettings().getApiKey() != null && !adapter.settings.getSettings().getApiKey().isEmpty()) {
				UrlResolver.defaultKey = adapter.settings.getSettings().getApiKey();
			}
			UrlResolver.apiBaseUrl = AppConfig.baseUrl;
			// The listener is attached before resolve is called so the result reaches the
			// callback.
			urlResolver.listener = new EpisodeSourcesCallback(viewHolder, episode);
			urlResolver.resolve(episode.getLink());
		} else {
			// The chained assignment also keeps the request on the adapter for later use. The
			// context must be an EasyPlexMainPlayer for these casts to succeed.
			PlaybackRequest request = adapter.currentSource = PlaybackRequest.create(((EasyPlexMainPlayer) adapter.context).getPlayerState().getMediaId(), null, ((EasyPlexMainPlayer) adapter.context).getPlayerState().getReferer(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().getServer(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().getEpisodeName(), episode.getLink(), String.valueOf(((EasyPlexMainPlayer) adapter.context).getPlayerState().getSeasonNumber()), null, null, null, null, null, null, null, null, null, null, episode.getEpisode(), null, null, 0, 0, null, null, 0.0F, episode.getPosterUrl(), episode.getBackdropUrl(), episode.getOverview());
			((EasyPlexMainPlayer) adapter.context).restartPlayback(request);
			((EasyPlexMainPlayer) adapter.listener).hideProgressOverlay();
		}
	}
}
