/*
 * Handles UrlResolver results for a row of the stream list adapter. A server result opens a
 * quality dialog built from the link labels, and SubtitleQualityClickListener handles the pick.
 * Any other result replays at once with the first link, building the request almost entirely from
 * the player's current state plus the row's episode value. The request is stored as the adapter's
 * current source before the player restarts.
 */
package ads.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import streams.DialogCallback;
import quality.QualityOption;
import playback.PlaybackRequest;
import app.resolver.UrlResolver;

import listeners.SubtitleQualityClickListener;

import java.util.ArrayList;

/** Generic callback for stream resolution results */
public final class StreamSourcesCallback implements UrlResolver.ResolveListener {
  /**
   * The tapped row's entry; only its episode value feeds the direct-play request.
   */
  public final DialogCallback playerState;
  public final SubtitleAdapter3.SubtitleViewHolder viewHolder;

  public StreamSourcesCallback(SubtitleAdapter3.SubtitleViewHolder viewHolder, DialogCallback playerState) {
		this.viewHolder = viewHolder;
		this.playerState = playerState;
	}

	/**
	 * @see UrlResolver.ResolveListener#onLinksResolved(ArrayList, boolean)
	 */
	@Override
	public void onLinksResolved(ArrayList<QualityOption> links, boolean server) {
		if (server) {
			// A null list shows a short toast and opens no dialog.
			if (links != null) {
				CharSequence[] qualities = new CharSequence[links.size()];
				for (int i = 0; i < links.size(); i++) {
					// Labels are copied in list order, so row i in the dialog stands for
					// links.get(i).
					qualities[i] = links.get(i).label;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(viewHolder.getAdapter().context, R.style.MyAlertDialogTheme);
				builder.setTitle(viewHolder.getAdapter().context.getString(R.string.select_qualities));
				builder.setCancelable(true);
				builder.setItems(qualities, new SubtitleQualityClickListener(this, links, playerState, 1));
				builder.show();
			}
			else {
				Toast.makeText(viewHolder.getAdapter().context, "NULL", Toast.LENGTH_SHORT).show();
			}
		} else {
			SubtitleAdapter3 adapter = viewHolder.getAdapter();
			// Only the first resolved link is used, so the list must not be empty in this branch.
			// The language, quality, server and stream options are read with get() from the player
			// state.
			adapter.currentSource = PlaybackRequest.create(((EasyPlexMainPlayer) adapter.context).getPlayerState().getMediaId(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().getTitle(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().getReferer(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().getServer(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().getEpisodeName(), links.get(0).url, String.valueOf(((EasyPlexMainPlayer) adapter.context).getPlayerState().getSeasonNumber()), null, null, null, null, null, null, null, null, null, ((EasyPlexMainPlayer) adapter.context).getPlayerState().getStartPosition(), playerState.getEpisode(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().getDuration(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().getRuntime(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().languageOption.get(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().qualityOption.get(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().getPosterUrl(), null, ((EasyPlexMainPlayer) adapter.context).getPlayerState().serverOption.get(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().getOverview(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().getRating(), ((EasyPlexMainPlayer) adapter.context).getPlayerState().streamOption.get());
			((EasyPlexMainPlayer) adapter.context).restartPlayback(adapter.currentSource);
			((EasyPlexMainPlayer) adapter.listener).hideProgressOverlay();
		}
	}

	/**
	 * @see UrlResolver.ResolveListener#onError()
	 */
	@Override
	public void onError() {
		// Resolver failures only show a short toast; nothing is retried.
		Toast.makeText(viewHolder.getAdapter().context, "Error", Toast.LENGTH_SHORT).show();
	}
}
