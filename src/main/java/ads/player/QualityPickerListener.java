/*
 * Handles the choice made in a quality dialog built from resolved options. The option at the
 * tapped index supplies the stream URL, the original link supplies the server, and every other
 * field of a new PlaybackRequest is copied from the player activity's controller. The request is
 * stored as the adapter's selectedStream, playback restarts with it, and the progress overlay is
 * hidden.
 */
package ads.player;

import android.content.DialogInterface;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequest;
import quality.QualityOption;
import streams.DialogCallback;
import player.PlayerState;

import java.util.ArrayList;

public final class QualityPickerListener implements DialogInterface.OnClickListener {

    public final QualityListCallback controller;
    /**
     * Raw list whose elements are cast to QualityOption when read; its order must match the
     * dialog's items because which is used as an index.
     */
    public final ArrayList options;
    /**
     * Only the server is taken from this link; the URL comes from the chosen option.
     */
    public final DialogCallback link;

    public QualityPickerListener(QualityListCallback controller, ArrayList options, DialogCallback link) {
        this.controller = controller;
        this.options = options;
        this.link = link;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The row holder comes from the controller, and its adapter provides the activity context,
        // the playerHost and the place where selectedStream is stored.
        SubtitleAdapter2.SubtitleHolder holder = this.controller.holder;
        // If which is out of range for options, this throws IndexOutOfBoundsException before any
        // state changes. The remaining arguments mirror the direct-play path in
        // PlayerLinkClickListener, so both paths build the same kind of request.
        holder.adapter.selectedStream = PlaybackRequest.create(
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getMediaId(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getSubtitleId(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getQuality(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getMediaType(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getMediaName(),
                ((QualityOption) this.options.get(which)).url,
                String.valueOf(((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getSeasonNumber()),
                null,
                null,
                null,
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getTvShowId(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getEpisodeId(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getEpisodeName(),
                null,
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().seasonId.get(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getTvShowId(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getMediaCover(),
                this.link.getServer(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getGenre(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getEpisodeNumber(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().hasRecap.get(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().recapStart.get(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getStartPosition(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getUserAgent(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().drmEnabled.get(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().getDrmUuid(),
                ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController()).getDrmLicenseUri(),
                ((EasyPlexMainPlayer) holder.adapter.context).getPlayerController().isAnime.get()
        );
        ((EasyPlexMainPlayer) holder.adapter.context).restartPlayback(holder.adapter.selectedStream);
        ((EasyPlexMainPlayer) holder.adapter.playerHost).hideProgressOverlay();
    }
}
