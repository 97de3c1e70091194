/*
 * Turns a choice in the quality dialog into playback. The constructor captures the media and the
 * metadata handed over from ServerSourcesCallback. onClick pairs the picked row with its resolved
 * link and passes a PlaybackRequest to the player activity. The row index maps straight into links
 * because the dialog labels are built from that list in the same order.
 */
package ads.player;

import android.content.DialogInterface;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import quality.QualityOption;
import playback.PlaybackRequest;

import java.util.ArrayList;

/** Dialog callback for video quality selection */
public final class QualityClickListener3 implements android.content.DialogInterface.OnClickListener  {
  public final Media media;
  public final String referer;
  public final String sourceType;
  public final String server;
  /**
   * Holds the resolved QualityOption entries, read by position. It is a raw ArrayList, so each
   * entry is cast when used.
   */
  public final ArrayList links;
  public final String subtitleUrl;
  public final Integer seasonNumber;
  public final String episodeName;
  public final String episodeTitle;
  public final String posterUrl;
  public final String backdropUrl;
  public final String overview;
  public final String releaseDate;
  public final int runtime;
  public final String language;
  public final Integer startPosition;
  public final Integer duration;
  public final float rating;
  public final String genre;
  public final String quality;
  public final int mediaType;
  public final ServerSourcesCallback sourcesCallback;

  public QualityClickListener3(ServerSourcesCallback sourcesCallback, Media media, String referer, String server, ArrayList links, String subtitleUrl, Integer seasonNumber, String episodeName, String episodeTitle, String posterUrl, String backdropUrl, String overview, String releaseDate, int runtime, String language, Integer startPosition, Integer duration, float rating, String genre, String quality, int mediaType) {
		this.sourcesCallback = sourcesCallback;
		this.media = media;
		this.referer = referer;
		// The source type is fixed to "1" for every instance; no constructor parameter feeds it.
		this.sourceType = "1";
		this.server = server;
		this.links = links;
		this.subtitleUrl = subtitleUrl;
		this.seasonNumber = seasonNumber;
		this.episodeName = episodeName;
		this.episodeTitle = episodeTitle;
		this.posterUrl = posterUrl;
		this.backdropUrl = backdropUrl;
		this.overview = overview;
		this.releaseDate = releaseDate;
		this.runtime = runtime;
		this.language = language;
		this.startPosition = startPosition;
		this.duration = duration;
		this.rating = rating;
		this.genre = genre;
		this.quality = quality;
		this.mediaType = mediaType;
	}

	/**
	 * @see android.content.DialogInterface.OnClickListener#onClick(DialogInterface, int)
     */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		PlayerSeriesAdapter adapter = sourcesCallback.adapter;
		// For example, with two links, tapping the second row gives which = 1 and plays the url of
		// links.get(1). This listener's referer and the adapter's referer are both passed, in
		// separate slots.
		PlaybackRequest request = PlaybackRequest.create(media.getId(), null, referer, sourceType, server, ((QualityOption) links.get(which)).url, subtitleUrl, null, seasonNumber, episodeName, episodeTitle, posterUrl, backdropUrl, overview, null, releaseDate, media.getPremium(), runtime, media.getImdbExternalId(), language, startPosition, duration, adapter.referer, media.getName(), rating, genre, quality, mediaType);
		((EasyPlexMainPlayer) adapter.activity).continueWithMedia(request);
	}
}
