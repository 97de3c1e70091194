/*
 * Final step of the resolve-then-choose flow for a Media item. index is the video picked in the
 * earlier server dialog, and which is the row picked in the quality dialog. The request therefore
 * takes its metadata from media.getVideos().get(index) and its url from sources.get(which), and is
 * handed to the player activity reached through the owner.
 */
package ads.player;

import android.content.DialogInterface;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import quality.QualityOption;
import playback.PlaybackRequest;

import java.util.ArrayList;

/** Dialog listener that continues playback with the selected quality URL. */
public final class ServerDialogClickListener implements android.content.DialogInterface.OnClickListener {
  public final int index;
  public final Media media;
  public final ArrayList sources;
  public final QualityListCallback2 owner;

  public ServerDialogClickListener(QualityListCallback2 owner, Media media, int index, ArrayList sources) {
    this.owner = owner;
    this.media = media;
    this.index = index;
    this.sources = sources;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ((EasyPlexMainPlayer) this.owner.activity.context).continueWithMedia(PlaybackRequest.create(media.getId(), null, media.getVideos().get(index).getTitle(), "0", media.getPosterPath(), ((QualityOption) sources.get(which)).url, media.getBackdropPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), media.getVideos().get(index).getEpisode(), media.getImdbExternalId(), media.getReleaseDate(), media.getRuntime(), media.getVoteCount(), this.owner.activity.genreName, null, media.getVoteAverage(), media.getVideos().get(index).getPosterUrl(), media.getVideos().get(index).getBackdropUrl(), media.getVideos().get(index).getOverview()));
  }
}
