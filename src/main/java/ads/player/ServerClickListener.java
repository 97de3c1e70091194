/*
 * Handles a pick from the server dialog for a Media item, where which indexes media.getVideos().
 * It first copies the video's referer and origin into AppConfig and records a genre name on the
 * adapter. Type 1 videos then open in EmbedActivity, and resolver type 1 links go to UrlResolver
 * with a QualityListCallback2 for the result. Any other video gets a PlaybackRequest that is
 * handed to the player activity.
 */
package ads.player;

import android.content.DialogInterface;
import android.content.Intent;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.genres.Genre;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.milevan.ui.player.activities.EmbedActivity;

import playback.PlaybackRequest;
import app.resolver.UrlResolver;
import app.util3.AppConfig;

/** Handles a server pick from the dialog: opens embeds, resolves links or starts playback. */
public final class ServerClickListener implements android.content.DialogInterface.OnClickListener {
  public final Media media;
  public final MediaListAdapter adapter;

  public ServerClickListener(MediaListAdapter adapter, Media media) {
		this.adapter = adapter;
		this.media = media;
	}

	/**
	 * @see android.content.DialogInterface.OnClickListener#onClick(DialogInterface, int)
     */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// AppConfig.referer is static and is overwritten only by a non-empty value, so a video
		// without one keeps the value from an earlier pick. Origin below follows the same rule.
		if (media.getVideos().get(which).getReferer() != null && !media.getVideos().get(which).getReferer().isEmpty()) {
			AppConfig.referer = media.getVideos().get(which).getReferer();
		}
		if (media.getVideos().get(which).getOrigin() != null && !media.getVideos().get(which).getOrigin().isEmpty()) {
			AppConfig.origin = media.getVideos().get(which).getOrigin();
		}
		// Each pass overwrites genreName, so it ends as the last genre's name; for example, Action
		// then Drama leaves Drama. With no genres, it keeps its old value.
		for (Genre genre : media.getGenres()) {
			adapter.genreName = genre.getName();
		}
		if (media.getVideos().get(which).getType() == 1) {
			Intent intent = new Intent(adapter.context, EmbedActivity.class);
			intent.putExtra("link", media.getVideos().get(which).getLink());
			intent.putExtra("movie", media);
			adapter.context.startActivity(intent);
		} else if (media.getVideos().get(which).getResolverType() == 1) {
			UrlResolver urlResolver = new UrlResolver(adapter.context);
			if (adapter.settings.getSettings().getApiKey() != null && !adapter.settings.getSettings().getApiKey().isEmpty()) {
				UrlResolver.defaultKey = adapter.settings.getSettings().getApiKey();
			}
			UrlResolver.apiBaseUrl = AppConfig.baseUrl;
			// which is passed along so the callback can find the same video again.
			urlResolver.listener = new QualityListCallback2(adapter, media, which);
			urlResolver.resolve(media.getVideos().get(which).getLink());
		} else {
			// The source type is "0" on this direct path, and the genre name set above goes into
			// the request.
			PlaybackRequest mediaItem = PlaybackRequest.create(media.getId(), null, media.getVideos().get(which).getTitle(), "0", media.getPosterPath(), media.getVideos().get(which).getLink(), media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), media.getVideos().get(which).getEpisode(), media.getImdbExternalId(), media.getReleaseDate(), media.getRuntime(), media.getVoteCount(), adapter.genreName, null, media.getVoteAverage(), media.getVideos().get(which).getPosterUrl(), media.getVideos().get(which).getBackdropUrl(), media.getVideos().get(which).getOverview());
			((EasyPlexMainPlayer) adapter.context).continueWithMedia(mediaItem);
		}
	}
}
