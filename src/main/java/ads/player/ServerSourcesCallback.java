/*
 * Receives UrlResolver results for a series episode and keeps every piece of metadata needed to
 * build the PlaybackRequest afterwards. When the resolver flags a server result, the labels of the
 * resolved links fill a cancelable quality dialog, and QualityClickListener3 handles the chosen
 * row. Otherwise the first link is played at once through the adapter's activity. Errors and a
 * null list only raise a short toast.
 */
package ads.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import quality.QualityOption;
import playback.PlaybackRequest;
import app.resolver.UrlResolver;

import java.util.ArrayList;

/** Generic callback for stream resolution results */
public final class ServerSourcesCallback implements UrlResolver.ResolveListener {
  public final Media media;
  public final String title;
  public final String referer;
  public final String server;
  public final Integer seasonNumber;
  public final String episodeName;
  public final String posterUrl;
  public final String backdropUrl;
  public final String overview;
  public final String releaseDate;
  public final String language;
  public final int runtime;
  public final String genre;
  public final Integer startPosition;
  public final Integer duration;
  public final float rating;
  public final String quality;
  public final String sourceName;
  public final PlayerSeriesAdapter adapter;
  public final int mediaType;

  public ServerSourcesCallback(PlayerSeriesAdapter adapter, Media media, String title, String referer, String server, Integer seasonNumber, String episodeName, String posterUrl, String backdropUrl, String overview, String releaseDate, String language, int runtime, String genre, Integer startPosition, Integer duration, float rating, String quality, String sourceName, int mediaType) {
		this.adapter = adapter;
		this.media = media;
		this.title = title;
		this.referer = referer;
		this.server = server;
		this.seasonNumber = seasonNumber;
		this.episodeName = episodeName;
		this.posterUrl = posterUrl;
		this.backdropUrl = backdropUrl;
		this.overview = overview;
		this.releaseDate = releaseDate;
		this.language = language;
		this.runtime = runtime;
		this.genre = genre;
		this.startPosition = startPosition;
		this.duration = duration;
		this.rating = rating;
		this.quality = quality;
		this.sourceName = sourceName;
		this.mediaType = mediaType;
	}

	/**
	 * @see UrlResolver.ResolveListener#onLinksResolved(ArrayList, boolean)
	 */
	@Override
	public void onLinksResolved(ArrayList<QualityOption> links, boolean server) {
		// The server parameter shadows the field of the same name, so the field is read as
		// this.server below.
		if (server) {
			if (links != null) {
				// One label per link, in list order, so a dialog row index is also the link index.
				CharSequence[] qualities = new CharSequence[links.size()];
				for (int i = 0; i < links.size(); i++) {
					qualities[i] = links.get(i).label;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity, R.style.MyAlertDialogTheme);
				builder.setTitle(adapter.activity.getString(R.string.select_qualities));
				builder.setCancelable(true);
				// Arguments go by position into QualityClickListener3's constructor, which keeps
				// this callback to reach the adapter when a row is tapped.
				builder.setItems(qualities, new QualityClickListener3(this, media, title, referer, links, this.server, seasonNumber, episodeName, posterUrl, backdropUrl, overview, releaseDate, language, runtime, genre, startPosition, duration, rating, quality, sourceName, mediaType));
				builder.show();
			}
			else {
				Toast.makeText(adapter.activity, "NULL", Toast.LENGTH_SHORT).show();
			}
		} else {
			// Takes the first resolved link, so the list must hold at least one entry in this
			// branch. The source type is "1", and the adapter's referer is passed alongside this
			// callback's own.
			PlaybackRequest request = PlaybackRequest.create(media.getId(), null, title, "1", referer, links.get(0).url, this.server, null, seasonNumber, episodeName, posterUrl, backdropUrl, overview, releaseDate, null, language, media.getPremium(), runtime, media.getImdbExternalId(), genre, startPosition, duration, adapter.referer, media.getName(), rating, quality, sourceName, mediaType);
			((EasyPlexMainPlayer) adapter.activity).continueWithMedia(request);
		}
	}

	/**
	 * @see UrlResolver.ResolveListener#onError()
	 */
	@Override
	public void onError() {
		// A resolver failure only shows a short toast; no dialog opens and playback is not
		// started.
		Toast.makeText(adapter.activity, "Error", Toast.LENGTH_SHORT).show();
	}
}
